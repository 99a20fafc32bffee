package com.velbenia.profile.resBean;

/**
 * Coin balance of one kind: goldType 0 English, 1 Chinese, 2 Math, 10 word coins.
 */
public class StudyGold {
    private int goldType;
    private int todayChange; //今日变化
    private int goldCount; //总数

    public int getGoldType() {
        return goldType;
    }

    public int getTodayChange() {
        return todayChange;
    }

    public int getGoldCount() {
        return goldCount;
    }
}
