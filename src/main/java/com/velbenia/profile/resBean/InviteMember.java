/*
 * One invitee: the nickname, and whether that person has registered yet.
 */
package com.velbenia.profile.resBean;

public class InviteMember {
    private String nickName;
    private boolean register; //是否已注册

    public boolean isRegister() {
        return register;
    }

    public String getNickName() {
        return nickName;
    }
}
