package com.velbenia.study.reqBean;

/**
 * Asks what finishing the running task now would give.
 */
public class AdvanceFinishTaskReq {
    /**
     * 已学习时长（秒）
     */
    private long learnTime;

    /**
     * userId
     */
    private int userId;

    public AdvanceFinishTaskReq(long learnTime, int userId) {
        this.learnTime = learnTime;
        this.userId = userId;
    }
}
