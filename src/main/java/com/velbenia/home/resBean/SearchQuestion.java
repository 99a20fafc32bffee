package com.velbenia.home.resBean;

/**
 * 搜题结果中的一道题. type is the question type code, name the question body (HTML).
 */
public class SearchQuestion {

    private int id;
    private int type;
    private String name;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
