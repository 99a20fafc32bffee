package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * The user as shown on the game detail.
 */
public class GameUser implements Serializable {

    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
