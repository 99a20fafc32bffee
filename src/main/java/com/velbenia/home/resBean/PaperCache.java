/*
 * A cached paper entry: an id, the cached ExamPaperCache, and a select flag, which is the only
 * field with a setter and so the only one the client can change.
 */
package com.velbenia.home.resBean;

/**
 * 缓存的试卷. select is client state in edit mode.
 */
public class PaperCache {

    private int id;
    private ExamPaperCache examPaper;
    private boolean select;

    public int getId() {
        return id;
    }

    public ExamPaperCache getExamPaper() {
        return examPaper;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
