package com.velbenia.study.resBean;

import java.util.List;

/**
 * One page of today's test words.
 */
public class TestWordDetailRes {
    /**
     * list
     */
    private List<TestWordDetail> list;

    /**
     * page
     */
    private int page;

    /**
     * total
     */
    private int total;

    public List<TestWordDetail> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }
}
