/*
 * Response pair of a GameLevel list and one GameUser, each held by reference and returned
 * unchanged by its getter; both are null until set.
 */
package com.velbenia.home.resBean;

import java.util.List;

public class GameDetailRes {

    private List<GameLevel> list;
    private GameUser userInfo;

    public List<GameLevel> getList() {
        return list;
    }

    public void setList(List<GameLevel> list) {
        this.list = list;
    }

    public GameUser getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(GameUser userInfo) {
        this.userInfo = userInfo;
    }
}
