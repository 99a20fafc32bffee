package com.velbenia.profile.resBean;

/**
 * One clock-in record. addTime starts with "yyyy-MM-dd"; status is 0 for a normal clock-in and 1
 * for a made-up day. type is the current user's like state of the record (0 = not liked).
 */
public class ClockInLog {
    private int id;
    private int type; //点赞状态
    private int giveALike; //点赞数
    private String avatar;
    private String nickName;
    private String comment; //打卡内容
    private String addTime; //打卡时间
    private int status; //0 打卡 1 补签

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGiveALike() {
        return giveALike;
    }

    public void setGiveALike(int giveALike) {
        this.giveALike = giveALike;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getComment() {
        return comment;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getStatus() {
        return status;
    }
}
