/*
 * One page of saved words with its page number and total. There are getters only, and list stays
 * null when absent.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * 收藏单词列表, one page of 10.
 */
public class CollectionWordRes {

    private int page;
    private int total;
    private List<HomeWordDetail> list;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<HomeWordDetail> getList() {
        return list;
    }
}
