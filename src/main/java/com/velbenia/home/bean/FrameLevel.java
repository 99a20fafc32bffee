/*
 * Pairs a label name with a select flag that callers set to mark the chosen label; select starts
 * false.
 */
package com.velbenia.home.bean;

/**
 * 头像框等级标签
 */
public class FrameLevel {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
