/*
 * Holds one admission-score record, as returned by the score-line endpoint and inside a major's
 * detail, with plain getters and setters and no checks.
 */
package com.velbenia.college.resBean;

public class AcceptRate {

    private int id;
    /**
     * scoreUpper and scoreLower are separate ints with no rule tying them together, so nothing
     * here ensures that upper is not below lower.
     */
    private int scoreUpper;
    private int scoreLower;
    private int registerNumber;
    private int enrollNumber;
    /**
     * recruitTime stays a String, so any date parsing is left to the code that reads the bean.
     */
    private String recruitTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getScoreUpper() {
        return scoreUpper;
    }

    public void setScoreUpper(int scoreUpper) {
        this.scoreUpper = scoreUpper;
    }

    public int getScoreLower() {
        return scoreLower;
    }

    public void setScoreLower(int scoreLower) {
        this.scoreLower = scoreLower;
    }

    public int getRegisterNumber() {
        return registerNumber;
    }

    public void setRegisterNumber(int registerNumber) {
        this.registerNumber = registerNumber;
    }

    public int getEnrollNumber() {
        return enrollNumber;
    }

    public void setEnrollNumber(int enrollNumber) {
        this.enrollNumber = enrollNumber;
    }

    public String getRecruitTime() {
        return recruitTime;
    }

    public void setRecruitTime(String recruitTime) {
        this.recruitTime = recruitTime;
    }
}
