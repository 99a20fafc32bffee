/*
 * Carries the fields of a withdrawal request: the user id plus the alipayOpenid and
 * alipaySessionKey strings, as plain mutable properties with no checks.
 */
package com.velbenia.profile.reqBean;

public class WithdrawReq {
    private String alipayOpenid;
    private String alipaySessionKey;
    private int userId;

    public String getAlipayOpenid() {
        return alipayOpenid;
    }

    public void setAlipayOpenid(String alipayOpenid) {
        this.alipayOpenid = alipayOpenid;
    }

    public String getAlipaySessionKey() {
        return alipaySessionKey;
    }

    public void setAlipaySessionKey(String alipaySessionKey) {
        this.alipaySessionKey = alipaySessionKey;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
