package com.velbenia.home.reqBean;

/**
 * Like or unlike of a daily sentence: {"id","like","userId"}.
 */
public class LikeDailySentenceReq {

    private int id;
    private int like;
    private int userId;

    public void setId(int id) {
        this.id = id;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
