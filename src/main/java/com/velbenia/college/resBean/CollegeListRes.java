package com.velbenia.college.resBean;

import java.util.List;

/**
 * The reply to getCollegeList: one page of colleges.
 */
public class CollegeListRes {
    private int pageNum;
    private boolean lastPage;
    private List<College> list;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public List<College> getList() {
        return list;
    }
}
