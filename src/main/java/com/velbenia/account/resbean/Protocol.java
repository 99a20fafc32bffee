package com.velbenia.account.resbean;

/**
 * One agreement text (user agreement or privacy policy) as HTML.
 */
public class Protocol {
    private String content;

    public String getContent() {
        return content;
    }
}
