package com.velbenia.college.reqBean;

/**
 * Collects or un-collects a college; love is the state before the toggle.
 */
public class CollectCollegeReq {
    private int academyId;
    private int love;
    private int userId;

    public void setAcademyId(int academyId) {
        this.academyId = academyId;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
