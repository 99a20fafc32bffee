/*
 * Mutable holder for four int identifiers and a subject type string, each behind a plain getter
 * and setter pair with no validation.
 */
package com.velbenia.home.reqBean;

public class MatchContent {

    /**
     * Int fields read 0 until set, so an unset id cannot be told apart from an explicit zero.
     */
    private int seasonId;
    private int categoryId;
    private int dangradId;
    private int dangradStar;

    public int getDangradStar() {
        return dangradStar;
    }

    public void setDangradStar(int dangradStar) {
        this.dangradStar = dangradStar;
    }

    /**
     * Declared after the accessors above but still an ordinary field, null until setSubjectType
     * runs.
     */
    private String subjectType;

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getDangradId() {
        return dangradId;
    }

    public void setDangradId(int dangradId) {
        this.dangradId = dangradId;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }
}
