/*
 * Holds one exam paper's answers for saving or submitting: the user id, the paper id and the
 * PaperResult list. The list reference is stored as passed, not copied.
 */
package com.velbenia.home.reqBean;

import com.velbenia.home.bean.PaperResult;

import java.util.List;

/**
 * 试卷保存/提交请求
 */
public class SavePaperReq {

    private int userId;
    private int examPaperId;
    private List<PaperResult> questionAnswerList;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setExamPaperId(int examPaperId) {
        this.examPaperId = examPaperId;
    }

    public void setQuestionAnswerList(List<PaperResult> questionAnswerList) {
        this.questionAnswerList = questionAnswerList;
    }
}
