/*
 * Holds one ranking entry: identity, rank, avatar, nickname, today's and total study time, likes,
 * streaks and online state. Six properties, id, ranking, nickName, learnTime, giveALike and
 * status, have @Bindable getters and setters that call notifyPropertyChanged. The other five are
 * plain fields whose setters only store the value.
 */
package com.velbenia.study.resBean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.velbenia.study.BR;

/**
 * One person of a study room ranking. The view model copies the caller's own rank into one kept
 * instance, so the bound setters notify the views.
 */
public class RoomPersonRank extends BaseObservable {
    /**
     * id
     */
    private int id;

    /**
     * 排名
     */
    private int ranking;

    /**
     * 头像
     */
    private String userAvatar;

    /**
     * 昵称
     */
    private String nickName;

    /**
     * 今日学习时长（秒）
     */
    private int toDayTime;

    /**
     * 累计学习时长（秒）
     */
    private int learnTime;

    /**
     * 点赞数
     */
    private int giveALike;

    /**
     * 自己是否已点赞，0否1是
     */
    private int like;

    /**
     * 连续专注天数
     */
    private int continuousFocusDayNum;

    /**
     * 累计专注天数
     */
    private int focusDayNum;

    /**
     * 是否在线
     */
    private boolean status;

    public RoomPersonRank() {
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
        notifyPropertyChanged(BR.ranking);
    }

    /**
     * Not bindable: setUserAvatar sends no notification, so bound views are not told when the
     * avatar changes.
     */
    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(BR.nickName);
    }

    /**
     * Seconds, per the field comment; like the other plain properties, a new value is not
     * announced to the views.
     */
    public int getToDayTime() {
        return toDayTime;
    }

    public void setToDayTime(int toDayTime) {
        this.toDayTime = toDayTime;
    }

    @Bindable
    public int getLearnTime() {
        return learnTime;
    }

    public void setLearnTime(int learnTime) {
        this.learnTime = learnTime;
        notifyPropertyChanged(BR.learnTime);
    }

    @Bindable
    public int getGiveALike() {
        return giveALike;
    }

    /**
     * giveALike is the like count, kept apart from the 0 or 1 like flag; of the two, only this one
     * notifies.
     */
    public void setGiveALike(int giveALike) {
        this.giveALike = giveALike;
        notifyPropertyChanged(BR.giveALike);
    }

    public int getLike() {
        return like;
    }

    /**
     * Holds 0 or 1, per the field comment; setting it does not notify bound views.
     */
    public void setLike(int like) {
        this.like = like;
    }

    public int getContinuousFocusDayNum() {
        return continuousFocusDayNum;
    }

    public void setContinuousFocusDayNum(int continuousFocusDayNum) {
        this.continuousFocusDayNum = continuousFocusDayNum;
    }

    public int getFocusDayNum() {
        return focusDayNum;
    }

    public void setFocusDayNum(int focusDayNum) {
        this.focusDayNum = focusDayNum;
    }

    @Bindable
    public boolean isStatus() {
        return status;
    }

    /**
     * status feeds the online state in bound views; setting it here makes observers hear of the
     * change.
     */
    public void setStatus(boolean status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }
}
