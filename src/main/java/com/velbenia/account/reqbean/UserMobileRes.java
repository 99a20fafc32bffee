package com.velbenia.account.reqbean;

/**
 * The reply to getUserMobile: the mobile number the account is bound to.
 */
public class UserMobileRes {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
