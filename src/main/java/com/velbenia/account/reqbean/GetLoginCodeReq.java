package com.velbenia.account.reqbean;

/**
 * Asks for an SMS code for logging in (or binding) with a mobile number.
 */
public class GetLoginCodeReq {
    private String mobile;

    public GetLoginCodeReq(String mobile) {
        this.mobile = mobile;
    }
}
