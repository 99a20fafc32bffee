package com.velbenia.account.reqbean;

/**
 * Changes the password: the old one, the new one and its confirmation.
 */
public class ModifyPwdReq {
    private String username;
    private String oldPassword;
    private String password;
    private String confirm;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }
}
