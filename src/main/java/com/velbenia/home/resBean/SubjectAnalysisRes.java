/*
 * One page of question analyses, with its page number and total count, using QuestionAnalysisRes
 * for each entry.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * 科目答题解析列表, one page of 10.
 */
public class SubjectAnalysisRes {

    private List<QuestionAnalysisRes> list;
    private int page;
    private int total;

    public List<QuestionAnalysisRes> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }
}
