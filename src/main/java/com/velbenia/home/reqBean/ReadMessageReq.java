package com.velbenia.home.reqBean;

/**
 * Marks a message read: id is the user message id, messageId the notice id.
 */
public class ReadMessageReq {

    private int id;
    private int userId;
    private int messageId;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
