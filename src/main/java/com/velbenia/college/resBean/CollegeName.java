package com.velbenia.college.resBean;

/**
 * One college name, listed by getCollegeNameList.
 */
public class CollegeName {
    private String academyName;

    public String getAcademyName() {
        return academyName;
    }
}
