package com.velbenia.home.resBean;

/**
 * Socket frame {"cmd":"finish","content":{...}} with the result of the match.
 */
public class MatchFinish {

    private FinishContent content;

    public FinishContent getContent() {
        return content;
    }
}
