/*
 * Mutable holder for one two-sided match: a competition serial string, subject type, category and
 * season ids, then for each of users A and B an id, name, avatar and right, wrong, undo and
 * total-time counts, plus a shared total count, a win id and a MatchQuestion list. Each field is
 * read and written only through its own getter and setter, which store and return the value
 * unchanged. No field is derived from another, so totals, the winner and per-side counts agree
 * only if the caller sets them that way.
 */
package com.velbenia.home.resBean;

import java.util.List;

public class MatchResContent {

    private int id;
    /**
     * Held as a String rather than an int, so leading zeros or non-digit characters in the serial
     * survive as given.
     */
    private String competitionSno;
    private int userAId;
    private int aRightCount;
    private int aWrongCount;
    private int aUndoCount;
    /**
     * Int counts and times start at 0, so a record read before its setters run shows a zero score
     * rather than a missing one.
     */
    private int aTotalTime;
    private int totalCount;
    private String subjectType;
    private int competeCategoryId;
    private int seasonId;
    private int userBId;
    private int bRightCount;
    private int bWrongCount;
    private int bUndoCount;
    private int bTotalTime;
    /**
     * winId is a plain int with no check that it equals userAId or userBId, and its 0 default
     * looks the same as a stored 0.
     */
    private int winId;
    private String userAName;
    private String userBName;
    /**
     * The getter returns this same List reference, so callers that modify it change this object's
     * questions directly.
     */
    private List<MatchQuestion> questionList;
    private String userBAvatar;
    private String userAAvatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompetitionSno() {
        return competitionSno;
    }

    public void setCompetitionSno(String competitionSno) {
        this.competitionSno = competitionSno;
    }

    public int getUserAId() {
        return userAId;
    }

    public void setUserAId(int userAId) {
        this.userAId = userAId;
    }

    /**
     * The lowercase a after get and set keeps the accessor name identical to the field name
     * aRightCount; the b-side accessors follow the same pattern.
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

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public int getCompeteCategoryId() {
        return competeCategoryId;
    }

    public void setCompeteCategoryId(int competeCategoryId) {
        this.competeCategoryId = competeCategoryId;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public int getUserBId() {
        return userBId;
    }

    public void setUserBId(int userBId) {
        this.userBId = userBId;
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

    public List<MatchQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<MatchQuestion> questionList) {
        this.questionList = questionList;
    }

    public String getUserAAvatar() {
        return userAAvatar;
    }

    public void setUserAAvatar(String userAAvatar) {
        this.userAAvatar = userAAvatar;
    }

    public String getUserBAvatar() {
        return userBAvatar;
    }

    public void setUserBAvatar(String userBAvatar) {
        this.userBAvatar = userBAvatar;
    }
}
