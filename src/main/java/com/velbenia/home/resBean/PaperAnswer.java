/*
 * Read-only holder for the result of a submitted paper: counts of total, right, wrong and
 * unanswered questions, gold earned from questions and from the treasure box, whether the parent
 * category is finished, the commit time, and per-category and per-question result lists.
 */
package com.velbenia.home.resBean;

import com.velbenia.home.bean.ResultCategory;
import com.velbenia.home.bean.ResultQuestion;

import java.util.List;

/**
 * 答题结果
 */
public class PaperAnswer {

    /**
     * With no setters, every field keeps its default (0, false or null) unless something fills it
     * reflectively, as a JSON parser does.
     */
    private int totalCount;
    private int rightCount;
    private int errorCount;
    private int undoCount;
    private int questionGold;
    private int treasureBoxGold;
    private boolean parentCategoryFinished;
    private String commitTime;
    /**
     * Both lists stay null, not empty, when unfilled, so check for null before iterating.
     */
    private List<ResultCategory> categoryInfoList;
    private List<ResultQuestion> questionList;

    public int getTotalCount() {
        return totalCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getUndoCount() {
        return undoCount;
    }

    public int getQuestionGold() {
        return questionGold;
    }

    public int getTreasureBoxGold() {
        return treasureBoxGold;
    }

    public boolean isParentCategoryFinished() {
        return parentCategoryFinished;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public List<ResultCategory> getCategoryInfoList() {
        return categoryInfoList;
    }

    public List<ResultQuestion> getQuestionList() {
        return questionList;
    }
}
