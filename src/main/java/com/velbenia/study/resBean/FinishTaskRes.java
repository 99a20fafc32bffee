package com.velbenia.study.resBean;

import java.io.Serializable;

/**
 * Result of ending a task. Serializable because it travels back in the result intent.
 */
public class FinishTaskRes implements Serializable {
    /**
     * 连续完成天数，0表示没有
     */
    private int day;

    /**
     * 鼓励语
     */
    private String sentence;

    /**
     * 超过的用户比例，如"80%"
     */
    private String percent;

    public int getDay() {
        return day;
    }

    public String getSentence() {
        return sentence;
    }

    public String getPercent() {
        return percent;
    }
}
