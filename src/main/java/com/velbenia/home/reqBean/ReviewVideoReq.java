/*
 * Carries the user id, video id, score and remark text. setScore stores any int as given and does
 * not enforce the 1 to 5 range.
 */
package com.velbenia.home.reqBean;

/**
 * 视频评价请求: score is 1 to 5.
 */
public class ReviewVideoReq {

    private int userId;
    private int videoId;
    private int score;
    private String remarkContent;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }
}
