package com.velbenia.account.reqbean;

/**
 * Asks whether an SMS code is the one sent to a mobile number.
 */
public class CheckCodeReq {
    private String mobile;
    private String code;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
