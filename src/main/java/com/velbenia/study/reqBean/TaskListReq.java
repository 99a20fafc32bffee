/*
 * Holds only the user id, set once through the constructor.
 */
package com.velbenia.study.reqBean;

public class TaskListReq {
    /**
     * userId
     */
    private int userId;

    public TaskListReq(int userId) {
        this.userId = userId;
    }
}
