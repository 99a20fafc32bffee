/*
 * Carries one question of a result sheet read-only; being Serializable it can be put whole into a
 * Bundle. status is a plain int, so values outside 0 to 2 are not rejected.
 */
package com.velbenia.home.bean;

import java.io.Serializable;

/**
 * 成绩单中的一道题. status: 0 答错, 1 答对, 2 未答.
 */
public class ResultQuestion implements Serializable {

    private int questionId;
    private int questionNumber;
    private int status;
    private int categoryId;
    private String categoryName;

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public int getStatus() {
        return status;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
