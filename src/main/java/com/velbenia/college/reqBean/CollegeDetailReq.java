package com.velbenia.college.reqBean;

/**
 * Asks for one college's detail; majorCategoryId stays null (and is left out of the JSON) unless a
 * category filter is set.
 */
public class CollegeDetailReq {
    private int id;
    private int userId;
    private String majorCategoryId;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMajorCategoryId(String majorCategoryId) {
        this.majorCategoryId = majorCategoryId;
    }
}
