package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * 题目选项. option is set by the client from the option's position (A, B, ...); select is client
 * state.
 */
public class Option implements Serializable {

    private String option;
    private String optionContent;
    private boolean select;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
