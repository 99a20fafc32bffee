/*
 * Carries the six values a caller supplies when creating a plan: two time amounts, a daily count,
 * a target date string, and the user and book ids. Instances are mutable and do no checking; each
 * setter stores its argument as given, and each getter hands it back.
 */
package com.velbenia.study.reqBean;

public class AddPlanReq {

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
     * userId
     */
    private int userId;
    /**
     * bookId
     */
    private int bookId;

    public int getBookId() {
        return bookId;
    }

    /**
     * No range check is made, so zero or negative ids are stored unchanged. An unset int field
     * reads as 0, so a missing id and an id of 0 look the same.
     */
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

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

    /**
     * The date is kept as raw text; its format is neither parsed nor checked here, and null is
     * accepted.
     */
    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public int getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(int targetTime) {
        this.targetTime = targetTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
