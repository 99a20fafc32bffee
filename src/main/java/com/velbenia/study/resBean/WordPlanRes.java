/*
 * Reports one word plan to a client: identity and display fields, the plan's size and status,
 * daily and today counters, progress, target date and times, a type, and counts of unused and
 * unreviewed words. The class only stores values: learningProgress is not derived here from
 * learnedCount and totalWords, and no counter is checked against another. Any consistency between
 * these fields depends on whoever fills the object.
 */
package com.velbenia.study.resBean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID declared, so the JVM computes one from the class layout,
 * and changing the fields changes that id.
 */
public class WordPlanRes implements Serializable {
    /**
     * id
     */
    private int id;
    /**
     * title
     */
    private String title;
    /**
     * avatar
     */
    private String avatar;
    /**
     * totalWords
     */
    private int totalWords;
    /**
     * status
     */
    private boolean status;
    /**
     * dailyStudyCount
     */
    private int dailyStudyCount;
    /**
     * todayStudyCount
     */
    private int todayStudyCount;
    /**
     * timeLimit
     */
    private int timeLimit;
    /**
     * learnedCount
     */
    private int learnedCount;
    /**
     * learningProgress
     */
    private float learningProgress;
    /**
     * todayWordsCount
     */
    private int todayWordsCount;
    /**
     * todayTestedWordsCount
     */
    private int todayTestedWordsCount;
    /**
     * targetDate
     */
    private String targetDate;
    /**
     * targetTime
     */
    private int targetTime;
    /**
     * learnTime
     */
    private int learnTime;
    /**
     * type
     */
    private int type;

    /**
     * unusedWordCount and noReviewWordCount carry no bounds; any int, including a negative one, is
     * stored.
     */
    private int unusedWordCount;

    /**
     * 背诵今日应背单词
     */
    private int reviewType;

    /**
     * An unset noReviewWordCount reads as 0, which looks the same as a plan with nothing left
     * unreviewed.
     */
    private int noReviewWordCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }

    /**
     * status is a boolean exposed through isStatus and setStatus, so bean tools name the property
     * status, matching the field name.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getDailyStudyCount() {
        return dailyStudyCount;
    }

    public void setDailyStudyCount(int dailyStudyCount) {
        this.dailyStudyCount = dailyStudyCount;
    }

    /**
     * todayStudyCount and dailyStudyCount are independent fields; nothing here caps today's count
     * at the daily count.
     */
    public int getTodayStudyCount() {
        return todayStudyCount;
    }

    public void setTodayStudyCount(int todayStudyCount) {
        this.todayStudyCount = todayStudyCount;
    }

    /**
     * timeLimit is stored unchecked, and 0 is its value when never set.
     */
    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public int getLearnedCount() {
        return learnedCount;
    }

    public void setLearnedCount(int learnedCount) {
        this.learnedCount = learnedCount;
    }

    /**
     * learningProgress is a float with no range enforced; this class does not fix whether it holds
     * a fraction such as 0.25 or a percentage such as 25.
     */
    public float getLearningProgress() {
        return learningProgress;
    }

    public void setLearningProgress(float learningProgress) {
        this.learningProgress = learningProgress;
    }

    /**
     * todayWordsCount is not tied to todayTestedWordsCount here, so a tested count larger than
     * today's word count would still be stored.
     */
    public int getTodayWordsCount() {
        return todayWordsCount;
    }

    public void setTodayWordsCount(int todayWordsCount) {
        this.todayWordsCount = todayWordsCount;
    }

    public int getTodayTestedWordsCount() {
        return todayTestedWordsCount;
    }

    public void setTodayTestedWordsCount(int todayTestedWordsCount) {
        this.todayTestedWordsCount = todayTestedWordsCount;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public int getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(int targetTime) {
        this.targetTime = targetTime;
    }

    public int getLearnTime() {
        return learnTime;
    }

    public void setLearnTime(int learnTime) {
        this.learnTime = learnTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnusedWordCount() {
        return unusedWordCount;
    }

    public void setUnusedWordCount(int unusedWordCount) {
        this.unusedWordCount = unusedWordCount;
    }

    public int getReviewType() {
        return reviewType;
    }

    /**
     * reviewType is an int code; this class defines no constants for it and accepts any value.
     */
    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }

    public int getNoReviewWordCount() {
        return noReviewWordCount;
    }

    public void setNoReviewWordCount(int noReviewWordCount) {
        this.noReviewWordCount = noReviewWordCount;
    }
}
