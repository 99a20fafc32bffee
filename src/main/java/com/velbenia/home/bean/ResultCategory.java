package com.velbenia.home.bean;

/**
 * 成绩单中一个分类的统计. correctRate is the percentage as the server gives it.
 */
public class ResultCategory {

    private String categoryName;
    private int totalCount;
    private int rightAnswer;
    private String correctRate;

    public String getCategoryName() {
        return categoryName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getRightAnswer() {
        return rightAnswer;
    }

    public String getCorrectRate() {
        return correctRate;
    }
}
