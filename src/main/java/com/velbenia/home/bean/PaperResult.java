/*
 * Records one answered question for a paper. questionId, questionType, answer and pid only have
 * setters, so the client writes them and reads back just questionNum, userAnswer, useTime and the
 * category fields; categoryId and categoryName let results be grouped into PaperCategory runs.
 */
package com.velbenia.home.bean;

/**
 * 一道题的作答结果, sent in the answer list when a paper is saved or committed. useTime is in
 * seconds.
 */
public class PaperResult {

    private int questionId;
    private String questionType;
    private int questionNum;
    private String answer;
    /**
     * userAnswer sits beside answer and stays null until set.
     */
    private String userAnswer;
    /**
     * As an int it holds whole seconds only; any fraction is dropped before it is stored.
     */
    private int useTime;
    private String categoryName;
    private int categoryId;
    private int pid;

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
