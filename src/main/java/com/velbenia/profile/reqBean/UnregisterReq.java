/*
 * Carries only the user id of the account to deregister.
 */
package com.velbenia.profile.reqBean;

/**
 * 注销账号请求
 */
public class UnregisterReq {
    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
