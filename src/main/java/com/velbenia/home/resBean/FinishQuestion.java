/*
 * Per-question record of a finished two-sided round: the question's id, type, text, option list
 * and correct answer, plus for each of sides A and B the time used, the answer given and an int
 * answer status. The class only stores values and never compares aAnswer or bAnswer with
 * questionAnswer, so the status fields hold whatever a caller sets.
 */
package com.velbenia.home.resBean;

import java.util.List;

public class FinishQuestion {

    /**
     * Two ids are kept, id and questionId, each set on its own; nothing here links one to the
     * other.
     */
    private int id;
    private int questionId;
    private String questionType;
    private String questionName;
    /**
     * Returned by reference from the getter, so changes a caller makes to the list show through in
     * this object.
     */
    private List<String> questionOptionList;
    /**
     * The answers and the question type are plain Strings, so any text is accepted.
     */
    private String questionAnswer;
    private int aUseTime;
    private String aAnswer;
    private int aAnswerStatus;
    private int bUseTime;
    private String bAnswer;
    private int bAnswerStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public List<String> getQuestionOptionList() {
        return questionOptionList;
    }

    public void setQuestionOptionList(List<String> questionOptionList) {
        this.questionOptionList = questionOptionList;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public int getaUseTime() {
        return aUseTime;
    }

    public void setaUseTime(int aUseTime) {
        this.aUseTime = aUseTime;
    }

    public String getaAnswer() {
        return aAnswer;
    }

    public void setaAnswer(String aAnswer) {
        this.aAnswer = aAnswer;
    }

    public int getaAnswerStatus() {
        return aAnswerStatus;
    }

    public void setaAnswerStatus(int aAnswerStatus) {
        this.aAnswerStatus = aAnswerStatus;
    }

    public int getbUseTime() {
        return bUseTime;
    }

    public void setbUseTime(int bUseTime) {
        this.bUseTime = bUseTime;
    }

    public String getbAnswer() {
        return bAnswer;
    }

    public void setbAnswer(String bAnswer) {
        this.bAnswer = bAnswer;
    }

    public int getbAnswerStatus() {
        return bAnswerStatus;
    }

    public void setbAnswerStatus(int bAnswerStatus) {
        this.bAnswerStatus = bAnswerStatus;
    }
}
