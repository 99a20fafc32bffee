package com.velbenia.college.reqBean;

/**
 * Asks for one major at one college, with the colleges that also offer it paged by page and limit.
 */
public class MajorDetailReq {
    private int academyId;
    private int majorId;
    private int userId;
    private int page;
    private int limit;

    public void setAcademyId(int academyId) {
        this.academyId = academyId;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
