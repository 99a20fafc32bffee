/*
 * Pairs a date, kept as text with no parsing, with a select flag that starts false until a caller
 * sets it.
 */
package com.velbenia.home.bean;

/**
 * 每日一句的日期指示
 */
public class IndicatorBean {

    private String date;
    private boolean select;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
