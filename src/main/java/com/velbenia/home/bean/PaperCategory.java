/*
 * Groups PaperResult entries under one category id and name. The list is stored and returned as
 * passed, without a copy, so a change made through either reference is seen by both.
 */
package com.velbenia.home.bean;

import java.util.List;

/**
 * 答题卡分类: the results of one run of questions with the same category.
 */
public class PaperCategory {

    private int categoryId;
    private String categoryName;
    private List<PaperResult> resultList;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<PaperResult> getResultList() {
        return resultList;
    }

    public void setResultList(List<PaperResult> resultList) {
        this.resultList = resultList;
    }
}
