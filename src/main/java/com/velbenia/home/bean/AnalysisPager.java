/*
 * Bundles the values that choose which analysis list to page through; being Serializable, it can
 * be put whole into a Bundle. Each getter and setter pair is plain, with no checks on the values.
 */
package com.velbenia.home.bean;

import java.io.Serializable;

/**
 * 解析分页参数: analysisType 1 科目, 2 收藏, 3 错题; the other fields pick the list to load.
 */
public class AnalysisPager implements Serializable {

    /**
     * An unset analysisType reads 0, which is none of the three listed kinds.
     */
    private int analysisType;
    private String subjectType;
    private int categoryId;
    private int id;
    private int type;

    public int getAnalysisType() {
        return analysisType;
    }

    public void setAnalysisType(int analysisType) {
        this.analysisType = analysisType;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
