package com.velbenia.study.resBean;

import java.util.List;

/**
 * One page of today's review words; count is the number left to review.
 */
public class ReviewWordRes {
    /**
     * list
     */
    private List<WordDetail> list;

    /**
     * count
     */
    private int count;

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

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }
}
