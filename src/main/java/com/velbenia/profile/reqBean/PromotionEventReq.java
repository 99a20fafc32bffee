package com.velbenia.profile.reqBean;

/**
 * Reports a shared poster. campusPartner is true for a campus partner poster.
 */
public class PromotionEventReq {
    private int userId;
    private boolean campusPartner;
    private String sharePosterUrl;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCampusPartner(boolean campusPartner) {
        this.campusPartner = campusPartner;
    }

    public void setSharePosterUrl(String sharePosterUrl) {
        this.sharePosterUrl = sharePosterUrl;
    }
}
