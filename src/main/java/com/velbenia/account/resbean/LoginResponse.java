package com.velbenia.account.resbean;

import java.io.Serializable;

/**
 * The reply to every login call: the session token and the user it belongs to.
 */
public class LoginResponse {
    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Passed on to SetPwdActivity as the "userInfo" extra, hence Serializable.
     */
    public static class UserInfo implements Serializable {
        private String nickName;
        private int userId;
        private boolean whetherSetPwd;
        private boolean newUser;

        public String getNickName() {
            return nickName;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isWhetherSetPwd() {
            return whetherSetPwd;
        }

        public boolean isNewUser() {
            return newUser;
        }
    }
}
