package com.velbenia.home.resBean;

/**
 * Socket frame {"cmd":"answer","from","to","content"}, sent for own answers and received for the other side's.
 */
public class MatchAnswer {

    private String cmd;
    private String from;
    private String to;
    private AnswerContent content;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public AnswerContent getContent() {
        return content;
    }

    public void setContent(AnswerContent content) {
        this.content = content;
    }
}
