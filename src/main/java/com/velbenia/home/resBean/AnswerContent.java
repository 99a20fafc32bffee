/*
 * Carries one match answer, set and read through plain accessors. Nothing is validated, so unset
 * ints stay 0 and an unset answer stays null.
 */
package com.velbenia.home.resBean;

/**
 * One answer: time used, chosen option, question and whether it was right (answerStatus 1).
 */
public class AnswerContent {

    private int useTime;
    private String userAnswer;
    private int questionNumber;
    /**
     * setQuestionId writes this, but the class never reads it, so the value only travels outward,
     * for example inside a MatchAnswer frame.
     */
    private int questionId;
    private int answerStatus;

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }
}
