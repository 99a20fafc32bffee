package com.velbenia.account.reqbean;

/**
 * Sets the first password of an account that was created by a code or WeChat login.
 */
public class SetPwdReq {
    private String mobile;
    private String password;
    private String confirm;

    public SetPwdReq(String mobile, String password, String confirm) {
        this.mobile = mobile;
        this.password = password;
        this.confirm = confirm;
    }
}
