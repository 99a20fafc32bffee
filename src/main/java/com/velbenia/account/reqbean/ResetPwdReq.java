package com.velbenia.account.reqbean;

/**
 * Resets a forgotten password with the SMS code sent to the mobile number.
 */
public class ResetPwdReq {
    private String mobile;
    private String code;
    private String password;

    public ResetPwdReq(String mobile, String code, String password) {
        this.mobile = mobile;
        this.code = code;
        this.password = password;
    }
}
