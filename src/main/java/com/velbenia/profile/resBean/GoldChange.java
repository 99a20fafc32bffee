package com.velbenia.profile.resBean;

/**
 * One coin change record. goldType 10 is a word-task exchange (value coins for wordCoinDay days);
 * other types are video exchanges whose unit is goldTypeName.
 */
public class GoldChange {
    private String addTime;
    private int goldType;
    private int value; //消耗数量
    private int wordCoinDay; //兑换天数
    private String goldTypeName;

    public String getAddTime() {
        return addTime;
    }

    public int getGoldType() {
        return goldType;
    }

    public int getValue() {
        return value;
    }

    public int getWordCoinDay() {
        return wordCoinDay;
    }

    public String getGoldTypeName() {
        return goldTypeName;
    }
}
