package com.velbenia.study.resBean;

import java.util.List;

/**
 * One page of today's new words.
 */
public class WordDetailRes {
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
