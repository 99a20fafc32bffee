/*
 * Carries new values for an existing plan, which it identifies by id rather than by user and book
 * ids. It has the same time, count and date fields as the add-plan request plus a timeLimit, and
 * its setters store values unchecked.
 */
package com.velbenia.study.reqBean;

public class AjustPlanReq {
    /**
     * targetTime
     */
    private int targetTime;
    /**
     * learnTime
     */
    private int learnTime;
    /**
     * dailyStudyCount
     */
    private int dailyStudyCount;
    /**
     * targetDate
     */
    private String targetDate;
    /**
     * timeLimit
     */
    private int timeLimit;

    /**
     * id
     */
    private int id;

    public int getDailyStudyCount() {
        return dailyStudyCount;
    }

    public void setDailyStudyCount(int dailyStudyCount) {
        this.dailyStudyCount = dailyStudyCount;
    }

    public int getLearnTime() {
        return learnTime;
    }

    public void setLearnTime(int learnTime) {
        this.learnTime = learnTime;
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

    public int getTimeLimit() {
        return timeLimit;
    }

    /**
     * timeLimit has no unit or range enforced here, so negative values pass through unchanged.
     */
    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public int getId() {
        return id;
    }

    /**
     * id defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    public void setId(int id) {
        this.id = id;
    }
}
