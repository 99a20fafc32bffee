/*
 * Holds the four parts of a match frame: command, sender, receiver and a MatchContent payload.
 * There are setters only, with nothing checked or defaulted, so unset strings stay null.
 */
package com.velbenia.home.reqBean;

/**
 * Match request sent over the socket as {"cmd","from","to","content"}.
 */
public class GameMatchReq {

    private String cmd;
    private String from;
    private String to;
    private MatchContent content;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setContent(MatchContent content) {
        this.content = content;
    }
}
