/*
 * Mutable request holder for an event log entry, with four int fields (click count, function type,
 * use time and user id), each read and written through its own getter and setter.
 */
package com.velbenia.base.bean;

/**
 * 事件日志请求
 */
public class EventLogReq {
    /**
     * Each field stays 0 until its setter runs.
     */
    private int clickCount;
    private int functionType;
    private int useTime;
    private int userId;

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
