package com.velbenia.study.resBean;

import java.io.Serializable;

/**
 * One answer option of a word test. Built on the client; status 0 normal, 1 wrong, 2 correct.
 */
public class WordOption implements Serializable {
    /**
     * 释义
     */
    private String desc;

    /**
     * 选项字母
     */
    private String option;

    /**
     * status
     */
    private int status;

    public WordOption() {
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
