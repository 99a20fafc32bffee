package com.velbenia.college.resBean;

/**
 * One sign-up listing: a major recruited by a college at a level.
 */
public class Signup {
    private int academyId;
    private String academyName;
    private int majorId;
    private String majorName;
    private String levelName;

    public int getAcademyId() {
        return academyId;
    }

    public String getAcademyName() {
        return academyName;
    }

    public int getMajorId() {
        return majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getLevelName() {
        return levelName;
    }
}
