package com.velbenia.home.resBean;

/**
 * One rank game entry; subject is the subject type.
 */
public class GameInfo {

    private int id;
    private String name;
    private String avatarUrl;
    private String subject;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getSubject() {
        return subject;
    }
}
