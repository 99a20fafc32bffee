package com.velbenia.account.reqbean;

/**
 * Logs in with a mobile number and the SMS code sent to it.
 */
public class CodeLoginReq {
    private String mobile;
    private String code;

    public CodeLoginReq(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
