/*
 * Holds the editable fields of an existing task keyed by id: name, learn and target times, target
 * date string, type and subtype. Compared with the add-task request it has no userId and no free
 * or part fields, so those values cannot be carried by this object.
 */
package com.velbenia.study.reqBean;

public class EditTaskReq {

    /**
     * id
     */
    private int id;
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
     * taskType 任务类型
     */
    private int taskType;
    /**
     * taskTypeUnit 子类型
     */
    private int taskTypeUnit;

    public int getId() {
        return id;
    }

    /**
     * id is a plain int with no check; a request whose id was never set reports 0.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTaskName() {
        return taskName;
    }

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

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        // The target date is stored as text without any format check, and null is accepted.
        this.targetDate = targetDate;
    }

    public int getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(int targetTime) {
        this.targetTime = targetTime;
    }

    public int getTaskTypeUnit() {
        return taskTypeUnit;
    }

    /**
     * The subtype is stored separately from taskType; nothing here ties one to the other.
     */
    public void setTaskTypeUnit(int taskTypeUnit) {
        this.taskTypeUnit = taskTypeUnit;
    }
}
