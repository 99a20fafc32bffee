/*
 * Full detail of one question: parent id, numeric type, title and body, correct and user answers,
 * analysis, time taken, gold, collected flag, options, and the linked videos and e-books. It has
 * no setters, so collected can't be updated on an instance, and unlike Question and
 * QuestionAnalysisRes it is not Serializable.
 */
package com.velbenia.home.resBean;

import java.util.List;

/**
 * 题目详情. type is the numeric question type code; userTime is in seconds.
 */
public class QuestionDetail {

    private int id;
    private int pid;
    /**
     * An int here, while Question and QuestionAnalysisRes carry questionType as a String, so the
     * two forms need mapping before they can be compared.
     */
    private int type;
    private String title;
    private String name;
    private String answer;
    private String userAnswer;
    private String answerAnalyse;
    private int userTime;
    private int questionGold;
    private boolean collected;
    /**
     * Named questionOptionList, not optionList as in the other question types, so anything that
     * fills fields by name needs a matching source key.
     */
    private List<Option> questionOptionList;
    private List<VideoInfo> questionVideoList;
    private List<VideoInfo> knowledgeVideoList;
    private List<EbookInfo> ebookList;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getAnswer() {
        return answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getAnswerAnalyse() {
        return answerAnalyse;
    }

    public int getUserTime() {
        return userTime;
    }

    public int getQuestionGold() {
        return questionGold;
    }

    public boolean isCollected() {
        return collected;
    }

    public List<Option> getQuestionOptionList() {
        return questionOptionList;
    }

    public List<VideoInfo> getQuestionVideoList() {
        return questionVideoList;
    }

    public List<VideoInfo> getKnowledgeVideoList() {
        return knowledgeVideoList;
    }

    public List<EbookInfo> getEbookList() {
        return ebookList;
    }
}
