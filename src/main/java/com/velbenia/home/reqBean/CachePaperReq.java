/*
 * Holds the paper id, user id and paper URL for a cache request. The fields are set one by one and
 * have no getters.
 */
package com.velbenia.home.reqBean;

/**
 * 缓存试卷请求
 */
public class CachePaperReq {

    private int examPaperId;
    private int userId;
    private String paperUrl;

    public void setExamPaperId(int examPaperId) {
        this.examPaperId = examPaperId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPaperUrl(String paperUrl) {
        this.paperUrl = paperUrl;
    }
}
