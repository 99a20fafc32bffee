package com.velbenia.home.bean;

/**
 * 对战题目的一个选项: option is the letter, content the option text.
 */
public class MatchOption {

    private String option;
    private String content;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
