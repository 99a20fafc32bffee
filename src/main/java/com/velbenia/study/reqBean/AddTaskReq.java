/*
 * Holds the fields a caller sends to create a task: name, learn and target times, a target date
 * string, the owning user id, a type and subtype pair, and two undocumented ints, free and part.
 * Like the plan request, it is a plain mutable holder with no validation.
 */
package com.velbenia.study.reqBean;

public class AddTaskReq {

    /**
     * taskName
     */
    private String taskName;
    /**
     * learnTime
     */
    private int learnTime;
    /**
     * targetDate
     */
    private String targetDate;
    /**
     * targetTime
     */
    private int targetTime;
    /**
     * userId
     */
    private int userId;
    /**
     * taskType 任务类型
     */
    private int taskType;
    /**
     * taskTypeUnit 子类型
     */
    private int taskTypeUnit;

    /**
     * Neither free nor part carries any rule in this class, so any int is stored. A reader gets 0
     * if the setter was never called.
     */
    private int free;

    private int part;

    public String getTaskName() {
        return taskName;
    }

    /**
     * taskName may be null or empty; it is stored exactly as given.
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getLearnTime() {
        return learnTime;
    }

    public void setLearnTime(int learnTime) {
        this.learnTime = learnTime;
    }

    public int getTaskType() {
        return taskType;
    }

    /**
     * Type and subtype are independent ints here; nothing checks that taskTypeUnit belongs to the
     * chosen taskType.
     */
    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public int getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(int targetTime) {
        this.targetTime = targetTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTaskTypeUnit() {
        return taskTypeUnit;
    }

    public void setTaskTypeUnit(int taskTypeUnit) {
        this.taskTypeUnit = taskTypeUnit;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }
}
