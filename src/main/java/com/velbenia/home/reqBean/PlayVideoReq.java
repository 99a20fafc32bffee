/*
 * Pairs a user id with a video id; both stay 0 when unset.
 */
package com.velbenia.home.reqBean;

/**
 * 视频播放记录请求
 */
public class PlayVideoReq {

    private int userId;
    private int videoId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
