package com.velbenia.study.resBean;

/**
 * Today's task quota: free tasks left and the coin balance that can buy more.
 */
public class TaskCoinRes {
    /**
     * 剩余免费任务数
     */
    private int num;

    /**
     * 可用于兑换的金币数，0表示不能兑换
     */
    private int coin;

    public int getNum() {
        return num;
    }

    public int getCoin() {
        return coin;
    }
}
