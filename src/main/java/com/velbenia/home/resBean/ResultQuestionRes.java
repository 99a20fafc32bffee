/*
 * Holds only the list of per-question results, using the same ResultQuestion type as PaperAnswer.
 */
package com.velbenia.home.resBean;

import com.velbenia.home.bean.ResultQuestion;

import java.util.List;

/**
 * 科目提交结果
 */
public class ResultQuestionRes {

    private List<ResultQuestion> list;

    public List<ResultQuestion> getList() {
        return list;
    }
}
