package com.velbenia.study.resBean;

/**
 * The caller's current study room and today's online time.
 */
public class OnlineRes {
    /**
     * 所在自习室，0表示不在自习室
     */
    private int roomId;

    /**
     * 在线时长（秒）
     */
    private int time;

    /**
     * user
     */
    private StudyAccount user;

    public int getRoomId() {
        return roomId;
    }

    public int getTime() {
        return time;
    }

    public StudyAccount getUser() {
        return user;
    }
}
