/*
 * An exam paper's id, name and file URL, read-only and Serializable. The analysis sheet shows
 * getExamName as its title, or nothing when the paper is null.
 */
package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * 试卷
 */
public class Paper implements Serializable {

    private int examPaperId;
    private String examName;
    private String paperUrl;

    public int getExamPaperId() {
        return examPaperId;
    }

    public String getExamName() {
        return examName;
    }

    public String getPaperUrl() {
        return paperUrl;
    }
}
