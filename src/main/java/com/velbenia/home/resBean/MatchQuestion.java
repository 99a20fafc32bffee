/*
 * One match question read through getters. The options come as plain strings in
 * questionOptionList.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * One match question; questionAnswer is the option letter, questionName is HTML.
 */
public class MatchQuestion {

    private int questionId;
    private int questionNumber;
    private String questionName;
    private List<String> questionOptionList;
    /**
     * Being a letter, it points to a position in questionOptionList, for example B for the second
     * entry.
     */
    private String questionAnswer;

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionName() {
        return questionName;
    }

    public List<String> getQuestionOptionList() {
        return questionOptionList;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }
}
