package com.velbenia.study.resBean;

/**
 * Review result of one tested word: how well it is known (0 to 5) and when it comes back.
 */
public class ReviewTestResult {
    /**
     * word
     */
    private String word;

    /**
     * 熟悉度，0到5
     */
    private int reviewCount;

    /**
     * 几天后复习
     */
    private int nextDay;

    public String getWord() {
        return word;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getNextDay() {
        return nextDay;
    }
}
