/*
 * Groups ResultQuestion entries under one category id and name, in the same shape as PaperCategory
 * for the answer sheet. The question list is stored and returned by reference, so editing it after
 * setQuestionList changes what this object holds.
 */
package com.velbenia.home.bean;

import java.util.List;

/**
 * 成绩单分类: the result questions of one run of questions with the same category.
 */
public class ResultSheetCategory {

    private int categoryId;
    private String categoryName;
    private List<ResultQuestion> questionList;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ResultQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<ResultQuestion> questionList) {
        this.questionList = questionList;
    }
}
