package com.velbenia.study.resBean;

/**
 * Result of today's word test.
 */
public class StudyTestResult {
    /**
     * 答对个数
     */
    private int correctCount;

    /**
     * 获得的金币
     */
    private int coin;

    public int getCorrectCount() {
        return correctCount;
    }

    public int getCoin() {
        return coin;
    }
}
