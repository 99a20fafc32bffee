/*
 * Holds one category practice's answers for saving or submitting: the category and user ids, the
 * subject type as a string and the PaperResult list. The list reference is stored as passed, not
 * copied.
 */
package com.velbenia.home.reqBean;

import com.velbenia.home.bean.PaperResult;

import java.util.List;

/**
 * 科目练习保存/提交请求
 */
public class SaveCategoryPaperReq {

    private int categoryId;
    private int userId;
    private String subjectType;
    private List<PaperResult> questionAnswerList;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setQuestionAnswerList(List<PaperResult> questionAnswerList) {
        this.questionAnswerList = questionAnswerList;
    }
}
