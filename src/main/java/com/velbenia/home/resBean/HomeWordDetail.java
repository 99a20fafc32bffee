/*
 * A saved word with its id and translation text, read only through getters.
 */
package com.velbenia.home.resBean;

/**
 * 收藏的单词
 */
public class HomeWordDetail {

    private int id;
    private String word;
    private String translationDetail;

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getTranslationDetail() {
        return translationDetail;
    }
}
