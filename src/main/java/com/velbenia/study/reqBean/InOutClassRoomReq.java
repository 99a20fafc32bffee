/*
 * Describes one enter-or-leave event for a study room: which room (a string id), which user, and
 * an identification int. The two constants name the values 1 and 0, but nothing in the class
 * checks that identification holds either of them.
 */
package com.velbenia.study.reqBean;

public class InOutClassRoomReq {

    /**
     * 进入自习室
     */
    public static final int IN_CLASS_ROOM = 1;

    /**
     * 退出自习室
     */
    public static final int OUT_CLASS_ROOM = 0;

    /**
     * classroomId
     */
    private String classroomId;

    /**
     * identification
     */
    private int identification;

    /**
     * userId
     */
    private int userId;

    public String getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(String classroomId) {
        this.classroomId = classroomId;
    }

    public int getIdentification() {
        return identification;
    }

    /**
     * An identification that was never set reads as 0, the same value as OUT_CLASS_ROOM.
     */
    public void setIdentification(int identification) {
        this.identification = identification;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
