/*
 * One question of a paper, which may nest: a group keeps its children in questionList, and each
 * child is itself a Question, so the type forms a tree. Because it is Serializable, serializing an
 * instance also serializes its options and children, so every Option in optionList must be
 * Serializable as well or serialization fails at runtime. Only title, questionType, pid and
 * collected have setters; the client changes these after the object is built, and the other fields
 * stay as filled.
 */
package com.velbenia.home.resBean;

import java.io.Serializable;
import java.util.List;

/**
 * 试卷题目. A question with a questionList is a group (e.g. a reading passage) whose children are
 * the answerable questions. pid is set by the client to the group's id.
 */
public class Question implements Serializable {

    private int id;
    private String title;
    private String questionName;
    private String questionType;
    private int questionNum;
    private String answer;
    private String userAnswer;
    private String categoryName;
    private int categoryId;
    /**
     * Holds the int default 0 until setPid is called.
     */
    private int pid;
    private boolean collected;
    private List<Option> optionList;
    /**
     * Null when unfilled, so check for null before walking the children.
     */
    private List<Question> questionList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public String getAnswer() {
        return answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public List<Option> getOptionList() {
        return optionList;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }
}
