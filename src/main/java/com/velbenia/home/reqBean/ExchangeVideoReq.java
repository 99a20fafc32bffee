/*
 * Holds the user id, video id, subject type and effectDays for an exchange, each set separately.
 * It has setters only, with no getters or checks.
 */
package com.velbenia.home.reqBean;

/**
 * 金币兑换视频请求
 */
public class ExchangeVideoReq {

    private int userId;
    private int videoId;
    private int subjectType;
    private int effectDays;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public void setEffectDays(int effectDays) {
        this.effectDays = effectDays;
    }
}
