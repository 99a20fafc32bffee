/*
 * Holds only the list of questions for a paper or subject.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * 试卷/科目题目列表
 */
public class PaperDetailRes {

    private List<Question> list;

    public List<Question> getList() {
        return list;
    }
}
