package com.velbenia.study.reqBean;

/**
 * Ends a task with the seconds studied.
 */
public class FinishTaskReq {
    /**
     * studyTaskId
     */
    private int studyTaskId;

    /**
     * userId
     */
    private int userId;

    /**
     * 学习时长（秒）
     */
    private long learnTime;

    public FinishTaskReq(int studyTaskId, int userId, long learnTime) {
        this.studyTaskId = studyTaskId;
        this.userId = userId;
        this.learnTime = learnTime;
    }
}
