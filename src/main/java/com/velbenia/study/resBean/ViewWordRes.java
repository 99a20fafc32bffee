package com.velbenia.study.resBean;

import java.util.List;

/**
 * One page of word search results.
 */
public class ViewWordRes {
    /**
     * list
     */
    private List<WordDetail> list;

    /**
     * page
     */
    private int page;

    /**
     * total
     */
    private int total;

    public List<WordDetail> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }
}
