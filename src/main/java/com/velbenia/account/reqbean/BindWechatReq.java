package com.velbenia.account.reqbean;

/**
 * Binds a WeChat identity (openid + session key) to a mobile number proved by an SMS code.
 */
public class BindWechatReq {
    private String mobile;
    private String code;
    private String openid;
    private String sessionKey;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
