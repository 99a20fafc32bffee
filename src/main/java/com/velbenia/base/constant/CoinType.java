/*
 * Int codes for coin kinds: 0 to 2 for each subject, -1 for all subjects, and 10 for words.
 */
package com.velbenia.base.constant;

/**
 * 金币类型
 */
public class CoinType {
    public static final int ENGLISH_COIN = 0;
    public static final int CHINESE_COIN = 1;
    public static final int MATH_COIN = 2;
    public static final int ALL_SUBJECT_COIN = -1;
    public static final int WORD_COIN = 10;
}
