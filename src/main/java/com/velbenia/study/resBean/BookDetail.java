package com.velbenia.study.resBean;

import java.io.Serializable;

/**
 * One word book. Serializable because it is handed to the add-plan screen in a bundle.
 */
public class BookDetail implements Serializable {
    /**
     * id
     */
    private int id;

    /**
     * 封面
     */
    private String avatar;

    /**
     * title
     */
    private String title;

    /**
     * 简介
     */
    private String desc;

    /**
     * 单词总数
     */
    private int totalWords;

    /**
     * 不为0表示已添加计划
     */
    private int added;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public int getAdded() {
        return added;
    }
}
