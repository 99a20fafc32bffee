package com.velbenia.profile.resBean;

import java.util.List;

/**
 * One page of clock-in records. pageNum echoes the requested page.
 */
public class ClockInListRes {
    private int pageNum;
    private List<ClockInLog> list;
    private boolean lastPage; //是否最后一页

    public int getPageNum() {
        return pageNum;
    }

    public List<ClockInLog> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
