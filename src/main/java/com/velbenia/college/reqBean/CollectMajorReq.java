package com.velbenia.college.reqBean;

/**
 * Collects or un-collects a major of a college; love is the state before the toggle.
 */
public class CollectMajorReq {
    private int academyId;
    private int majorId;
    private int love;
    private int userId;

    public void setAcademyId(int academyId) {
        this.academyId = academyId;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
