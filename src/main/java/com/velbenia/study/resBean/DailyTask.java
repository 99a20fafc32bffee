package com.velbenia.study.resBean;

import java.io.Serializable;

/**
 * One study task of the daily list. Times are in seconds; targetDate starts with
 * "yyyy-MM-dd". Serializable because it is passed to the task screens in a bundle.
 */
public class DailyTask implements Serializable {
    /**
     * id
     */
    private int id;

    /**
     * taskName
     */
    private String taskName;

    /**
     * 1 未开始，2 已完成，3 已过期，4 未完成
     */
    private int appStatus;

    /**
     * 1 自定义，2 目标，3 习惯，4 固定300秒
     */
    private int taskType;

    /**
     * taskTypeName
     */
    private String taskTypeName;

    /**
     * 1 天，2 周，3 月
     */
    private int taskTypeUnit;

    /**
     * 单次学习时长（秒）
     */
    private int learnTime;

    /**
     * 目标时长（秒）
     */
    private int targetTime;

    /**
     * 目标日期
     */
    private String targetDate;

    /**
     * 已完成时长（秒）
     */
    private int finishTime;

    /**
     * 今日完成次数
     */
    private int finishNum;

    /**
     * 完成比例，0到1
     */
    private float percentages;

    public int getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public int getTaskTypeUnit() {
        return taskTypeUnit;
    }

    public int getLearnTime() {
        return learnTime;
    }

    public void setLearnTime(int learnTime) {
        this.learnTime = learnTime;
    }

    public int getTargetTime() {
        return targetTime;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public int getFinishTime() {
        return finishTime;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public float getPercentages() {
        return percentages;
    }
}
