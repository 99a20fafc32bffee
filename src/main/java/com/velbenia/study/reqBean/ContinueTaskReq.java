package com.velbenia.study.reqBean;

/**
 * Buys more of an unfinished task with coins.
 */
public class ContinueTaskReq {
    /**
     * id
     */
    private int id;

    /**
     * userId
     */
    private int userId;

    /**
     * 兑换份数
     */
    private int part;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPart(int part) {
        this.part = part;
    }
}
