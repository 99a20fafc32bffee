package com.velbenia.study.reqBean;

/**
 * One page of a study room's ranking.
 */
public class StudyRoomDetailReq {
    /**
     * classroomId
     */
    private String classroomId;

    /**
     * userId
     */
    private int userId;

    /**
     * page
     */
    private int page;

    /**
     * limit
     */
    private int limit;

    public StudyRoomDetailReq(String classroomId, int userId, int page, int limit) {
        this.classroomId = classroomId;
        this.userId = userId;
        this.page = page;
        this.limit = limit;
    }
}
