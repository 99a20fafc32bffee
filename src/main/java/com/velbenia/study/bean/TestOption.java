/*
 * Holds one test question as a plain mutable bean: an int index plus the WordOption choices shown
 * for it, with no checks on either value.
 */
package com.velbenia.study.bean;

import com.velbenia.study.resBean.WordOption;

import java.util.List;

/**
 * 测试题数据模式，包括题目考察的word索引， 和单词选项的WordOption
 */
public class TestOption {
    /**
     * Starts at 0 until setIndex is called; nothing here checks it against the option list.
     */
    private int index;
    private List<WordOption> optionList;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<WordOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<WordOption> optionList) {
        this.optionList = optionList;
    }
}
