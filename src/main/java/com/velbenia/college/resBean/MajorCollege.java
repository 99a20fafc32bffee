package com.velbenia.college.resBean;

/**
 * Another college that offers the same major (MajorDetailRes.majorDAOS).
 */
public class MajorCollege {
    private int academyId;
    private String academyName;

    public int getAcademyId() {
        return academyId;
    }

    public String getAcademyName() {
        return academyName;
    }
}
