package com.velbenia.study.resBean;

/**
 * The user shown on the study page.
 */
public class StudyAccount {
    /**
     * nickname
     */
    private String nickname;

    /**
     * 头像
     */
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
