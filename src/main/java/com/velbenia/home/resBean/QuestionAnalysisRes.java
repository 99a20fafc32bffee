/*
 * Analysis of one answered question: the question itself (type, category, title, body, options,
 * correct and user answers), the written analysis, statistics, the gold it earned, and lists of
 * question videos, knowledge videos and e-books. collected is the only field with a setter, so it
 * is the one value the client can change on an instance. Because the class is Serializable, every
 * element held in its lists must be Serializable too; VideoInfo already is, and Option and
 * EbookInfo elements must be as well.
 */
package com.velbenia.home.resBean;

import java.io.Serializable;
import java.util.List;

/**
 * 题目解析. correctRate is the percentage as the server gives it; useTime is in seconds.
 */
public class QuestionAnalysisRes implements Serializable {

    /**
     * id, questionId and mistakeQuestionId are three separate fields; nothing here derives one
     * from another, so don't use them interchangeably.
     */
    private int id;
    private int questionId;
    private int mistakeQuestionId;
    private int questionNum;
    private String questionType;
    private String categoryName;
    private String title;
    private String questionName;
    private String answer;
    private String userAnswer;
    private String answerAnalyse;
    private List<Option> optionList;
    /**
     * A String rather than a number, so any arithmetic or comparison needs parsing first.
     */
    private String correctRate;
    /**
     * Declared long here, while QuestionDetail keeps its time as an int.
     */
    private long useTime;
    private String easyWrongItem;
    private int questionGold;
    private boolean collected;
    /**
     * questionVideoList and knowledgeVideoList share the VideoInfo type, so only the field they
     * sit in tells the two kinds apart.
     */
    private List<VideoInfo> questionVideoList;
    private List<VideoInfo> knowledgeVideoList;
    private List<EbookInfo> ebookList;

    public int getId() {
        return id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getMistakeQuestionId() {
        return mistakeQuestionId;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestionName() {
        return questionName;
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

    public List<Option> getOptionList() {
        return optionList;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public long getUseTime() {
        return useTime;
    }

    public String getEasyWrongItem() {
        return easyWrongItem;
    }

    public int getQuestionGold() {
        return questionGold;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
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
