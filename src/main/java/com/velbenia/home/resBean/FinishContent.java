/*
 * Mutable holder for a finished two-sided result: right, wrong, undo and total-time counts for
 * sides A and B, a shared total count, a win id, a win streak, both user names, the user A id and
 * a list of FinishQuestion entries. Each getter returns exactly what its setter stored, and
 * nothing is computed or checked here, so aRightCount + aWrongCount + aUndoCount is not forced to
 * equal totalCount.
 */
package com.velbenia.home.resBean;

import java.util.List;

public class FinishContent {

    private int userAId;
    private int aRightCount;
    private int aWrongCount;
    private int aUndoCount;
    private int aTotalTime;
    private int totalCount;
    private int bRightCount;
    private int bWrongCount;
    private int bUndoCount;
    private int bTotalTime;
    private int winId;
    private String userAName;
    private String userBName;
    /**
     * The getter hands back this same List reference, so a caller that adds to or clears it
     * changes this object's question list; it is null until setQuestionList runs.
     */
    private List<FinishQuestion> questionList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    /**
     * Declared below its accessors; Java allows fields anywhere in the class body, so this
     * placement has no effect on behavior.
     */
    private int id;

    public int getWinStreak() {
        return winStreak;
    }

    public void setWinStreak(int winStreak) {
        this.winStreak = winStreak;
    }

    private int winStreak;

    public int getUserAId() {
        return userAId;
    }

    public void setUserAId(int userAId) {
        this.userAId = userAId;
    }

    /**
     * The lowercase a after get and set keeps the accessor name matching the field name
     * aRightCount letter for letter; the other a-side and b-side accessors follow the same
     * pattern.
     */
    public int getaRightCount() {
        return aRightCount;
    }

    public void setaRightCount(int aRightCount) {
        this.aRightCount = aRightCount;
    }

    public int getaWrongCount() {
        return aWrongCount;
    }

    public void setaWrongCount(int aWrongCount) {
        this.aWrongCount = aWrongCount;
    }

    public int getaUndoCount() {
        return aUndoCount;
    }

    public void setaUndoCount(int aUndoCount) {
        this.aUndoCount = aUndoCount;
    }

    public int getaTotalTime() {
        return aTotalTime;
    }

    public void setaTotalTime(int aTotalTime) {
        this.aTotalTime = aTotalTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getbRightCount() {
        return bRightCount;
    }

    public void setbRightCount(int bRightCount) {
        this.bRightCount = bRightCount;
    }

    public int getbWrongCount() {
        return bWrongCount;
    }

    public void setbWrongCount(int bWrongCount) {
        this.bWrongCount = bWrongCount;
    }

    public int getbUndoCount() {
        return bUndoCount;
    }

    public void setbUndoCount(int bUndoCount) {
        this.bUndoCount = bUndoCount;
    }

    public int getbTotalTime() {
        return bTotalTime;
    }

    public void setbTotalTime(int bTotalTime) {
        this.bTotalTime = bTotalTime;
    }

    public int getWinId() {
        return winId;
    }

    public void setWinId(int winId) {
        this.winId = winId;
    }

    public String getUserAName() {
        return userAName;
    }

    public void setUserAName(String userAName) {
        this.userAName = userAName;
    }

    public String getUserBName() {
        return userBName;
    }

    public void setUserBName(String userBName) {
        this.userBName = userBName;
    }

    public List<FinishQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<FinishQuestion> questionList) {
        this.questionList = questionList;
    }

}
