/*
 * Carries only the user id whose account deregistration is withdrawn.
 */
package com.velbenia.profile.reqBean;

/**
 * 撤销注销账号请求
 */
public class CancelUnregisterReq {
    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
