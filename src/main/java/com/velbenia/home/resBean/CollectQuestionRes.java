/*
 * One page of analysed questions with its page number and total. There are getters only and no
 * setters, and list stays null when absent.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * 收藏题目解析列表, one page of 10.
 */
public class CollectQuestionRes {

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
