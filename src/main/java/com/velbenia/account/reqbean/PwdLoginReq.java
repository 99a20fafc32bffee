package com.velbenia.account.reqbean;

/**
 * Logs in with a mobile number and a password.
 */
public class PwdLoginReq {
    private String mobile;
    private String password;

    public PwdLoginReq(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
