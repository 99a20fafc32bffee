package com.velbenia.profile.resBean;

/**
 * shareUrl is the poster image; message is an optional notice shown as a toast.
 */
public class InvitePicRes {
    private String shareUrl;
    private String message;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getMessage() {
        return message;
    }
}
