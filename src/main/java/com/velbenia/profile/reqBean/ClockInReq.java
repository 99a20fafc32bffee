package com.velbenia.profile.reqBean;

/**
 * Clock-in for today carries a comment; a make-up clock-in carries the date ("yyyy-MM-dd")
 * instead. Unset fields stay null and are left out of the JSON.
 */
public class ClockInReq {
    private int userId;
    private String comment;
    private String date;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
