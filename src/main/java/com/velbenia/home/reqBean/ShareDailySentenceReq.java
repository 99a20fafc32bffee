package com.velbenia.home.reqBean;

/**
 * Share count of a daily sentence: {"id"}.
 */
public class ShareDailySentenceReq {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
