/*
 * A notice record read through getters: ids, title, content, times, a read flag, a poster and
 * redirect fields. Being Serializable, it can be passed in an Intent extra.
 */
package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * One notice or message. startTime and endTime read "yyyy-MM-dd HH:mm:ss".
 */
public class HomeNotice implements Serializable {

    private int id;
    private int userMsgId;
    private String title;
    private String content;
    /**
     * Times stay strings here; parsing them into dates is left to callers.
     */
    private String startTime;
    private String endTime;
    private String addTime;
    /**
     * The read flag has no setter, so it reflects only the data the object came with.
     */
    private boolean read;
    private String posterUrl;
    private boolean redirectType;
    private String redirectUrl;

    public int getId() {
        return id;
    }

    public int getUserMsgId() {
        return userMsgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public boolean isRead() {
        return read;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public boolean isRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
