/*
 * Node of a recursive catalog tree: each Subject lists its sub-nodes as further Subjects and
 * carries counts of all, answered and wrongly answered questions.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * 科目目录节点 (three levels). userQuestionCount answered, userQuesErrCount answered wrong;
 * children may be null at the last level.
 */
public class Subject {

    private int id;
    private String name;
    private String subjectType;
    private int questionCount;
    private int userQuestionCount;
    private int userQuesErrCount;
    /**
     * Any code that walks the tree must check this for null before iterating.
     */
    private List<Subject> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getUserQuestionCount() {
        return userQuestionCount;
    }

    public int getUserQuesErrCount() {
        return userQuesErrCount;
    }

    public List<Subject> getChildren() {
        return children;
    }
}
