package com.velbenia.college.reqBean;

/**
 * Filters of the sign-up list. Unset filters stay null and are left out of the JSON.
 */
public class SignupReq {
    private String academyName;
    private String majorName;
    private String levelName;
    private String majorCategoryId;

    public void setAcademyName(String academyName) {
        this.academyName = academyName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMajorCategoryId(String majorCategoryId) {
        this.majorCategoryId = majorCategoryId;
    }
}
