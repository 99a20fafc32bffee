/*
 * Holds the WeChat openid and session key, set only through setters; the class has no getters.
 */
package com.velbenia.account.reqbean;

/**
 * Logs in with a WeChat identity.
 */
public class LoginByWechatReq {
    private String openid;
    private String sessionKey;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
