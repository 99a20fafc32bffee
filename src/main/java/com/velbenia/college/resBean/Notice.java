package com.velbenia.college.resBean;

/**
 * One admission notice or exam tip; content is HTML.
 */
public class Notice {
    private int id;
    private String title;
    private String createTime;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
