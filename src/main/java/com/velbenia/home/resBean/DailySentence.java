/*
 * Holds one sentence card, read through getters. shareCount, giveALike and like also have setters,
 * so the client can update them in place after a share or like. Being Serializable, the card can
 * be put into an Intent extra or Bundle.
 */
package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * One daily sentence card. showTime starts "yyyy-MM-dd"; like is 0 or 1.
 */
public class DailySentence implements Serializable {

    private int id;
    private String showTime;
    private String englishSentence;
    private String chineseSentence;
    private String shareUrl;
    private int shareCount;
    private int giveALike;
    private int like;

    public int getId() {
        return id;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getEnglishSentence() {
        return englishSentence;
    }

    public String getChineseSentence() {
        return chineseSentence;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getShareCount() {
        return shareCount;
    }

    /**
     * This changes only this object; nothing else is notified, so any shown count must be
     * refreshed by the caller.
     */
    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getGiveALike() {
        return giveALike;
    }

    public void setGiveALike(int giveALike) {
        this.giveALike = giveALike;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }
}
