package com.velbenia.study.resBean;

/**
 * Figures shown on the share card of the test-finish screens.
 */
public class WordShareRes {
    /**
     * 坚持天数
     */
    private int day;

    /**
     * 已学单词数
     */
    private int num;

    public int getDay() {
        return day;
    }

    public int getNum() {
        return num;
    }
}
