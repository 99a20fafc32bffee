package com.velbenia.college.resBean;

import java.util.List;

/**
 * The reply to getAccountMajor: one page of the major tree; total counts the items that page
 * and limit run over.
 */
public class AccountMajorRes {
    private int page;
    private int total;
    private List<AccountMajor> list;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<AccountMajor> getList() {
        return list;
    }
}
