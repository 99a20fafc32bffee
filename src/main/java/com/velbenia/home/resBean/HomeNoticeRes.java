/*
 * One page of notices with its page number and total; list stays null when absent.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * One page of notices.
 */
public class HomeNoticeRes {

    private int page;
    private int total;
    private List<HomeNotice> list;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<HomeNotice> getList() {
        return list;
    }
}
