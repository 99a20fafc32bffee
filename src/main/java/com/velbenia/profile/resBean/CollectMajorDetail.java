package com.velbenia.profile.resBean;

/**
 * A collected academy (academyList) or a collected major (preferSchools). For majors academyId is
 * filled in by the client from the enclosing CollectMajor.
 */
public class CollectMajorDetail {
    private String academyName;
    private int academyId;
    private String majorName;
    private int majorId;

    public String getAcademyName() {
        return academyName;
    }

    public int getAcademyId() {
        return academyId;
    }

    public void setAcademyId(int academyId) {
        this.academyId = academyId;
    }

    public String getMajorName() {
        return majorName;
    }

    public int getMajorId() {
        return majorId;
    }
}
