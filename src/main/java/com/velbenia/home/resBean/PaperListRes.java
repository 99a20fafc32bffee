/*
 * One page of papers: its page number, the total count and the Paper list for that page, all
 * without setters.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * 试卷列表, one page of 10.
 */
public class PaperListRes {

    private int page;
    private int total;
    private List<Paper> list;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<Paper> getList() {
        return list;
    }
}
