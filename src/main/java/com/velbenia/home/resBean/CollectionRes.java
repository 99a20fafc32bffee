/*
 * One page of category nodes with its page number and total. There are getters only, and list
 * stays null when absent.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * 收藏/错题目录, one page of 10.
 */
public class CollectionRes {

    private int page;
    private int total;
    private List<CollectItem> list;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<CollectItem> getList() {
        return list;
    }
}
