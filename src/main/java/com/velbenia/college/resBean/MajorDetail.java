/*
 * Reads one major's id, name and category plus its recruitment terms, which getRecruitmentInfoDAO
 * returns as the stored list, null when never filled.
 */
package com.velbenia.college.resBean;

import java.util.List;

/**
 * One major at one college, with its recruitment terms.
 */
public class MajorDetail {
    private int id;
    private String majorName;
    private String majorCategoryName;
    private List<MajorRequire> recruitmentInfoDAO;

    public int getId() {
        return id;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getMajorCategoryName() {
        return majorCategoryName;
    }

    public List<MajorRequire> getRecruitmentInfoDAO() {
        return recruitmentInfoDAO;
    }
}
