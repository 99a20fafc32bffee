package com.velbenia.profile.reqBean;

/**
 * Like or unlike a clock-in record. type is the record's current like state (0 = not liked yet).
 */
public class PraiseClockInReq {
    private int userId;
    private int type;
    private int id;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }
}
