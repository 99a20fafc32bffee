package com.velbenia.home.resBean;

/**
 * Socket frame {"cmd":"match","content":{...}} with the full match record.
 */
public class MatchRes {

    private MatchResContent content;

    public MatchResContent getContent() {
        return content;
    }
}
