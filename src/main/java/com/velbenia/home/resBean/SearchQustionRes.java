/*
 * One page of search hits: its page number, the total count and the SearchQuestion list for that
 * page, all read-only.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * 搜题结果, one page of 10.
 */
public class SearchQustionRes {

    private int page;
    private int total;
    private List<SearchQuestion> list;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<SearchQuestion> getList() {
        return list;
    }
}
