package com.velbenia.home.resBean;

/**
 * One dan level of a game; state tells whether it is reached, clickable is set on the client.
 */
public class GameLevel {

    private int id;
    private String name;
    private String avatar;
    private int starCount;
    private boolean state;
    private boolean clickable;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getStarCount() {
        return starCount;
    }

    public boolean isState() {
        return state;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
