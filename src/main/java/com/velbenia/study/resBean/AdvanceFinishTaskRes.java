package com.velbenia.study.resBean;

/**
 * What finishing a task early would give: the score and the share of the task done.
 */
public class AdvanceFinishTaskRes {
    /**
     * 得分
     */
    private int score;

    /**
     * 完成比例，0到1
     */
    private float percent;

    public int getScore() {
        return score;
    }

    public float getPercent() {
        return percent;
    }
}
