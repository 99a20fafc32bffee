package com.velbenia.account.reqbean;

/**
 * Moves the user's account to a new mobile number proved by an SMS code.
 */
public class ChangeMobileReq {
    private int userId;
    private String mobile;
    private String code;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
