/*
 * Plain data holder for one exam paper record: numeric id, type, region, subject and question
 * count, plus text fields for name, avatar, description, URL and add time. Every field is private
 * and reached only through its matching getter and setter, none of which checks or transforms the
 * value.
 */
package com.velbenia.home.resBean;

/**
 * 缓存试卷缓存类
 */
public class ExamPaperCache {

    /**
     * Int fields default to 0 and String fields to null until their setter runs.
     */
    private int id;
    private String paperName;
    private String paperAvatar;
    private int paperType;
    private int region;
    private String paperDesc;
    private int subject;
    private int questionCount;
    private String paperUrl;
    /**
     * Stored as a String, so no date parsing or format check happens here and the value is kept
     * exactly as given.
     */
    private String addTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getPaperAvatar() {
        return paperAvatar;
    }

    public void setPaperAvatar(String paperAvatar) {
        this.paperAvatar = paperAvatar;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public String getPaperDesc() {
        return paperDesc;
    }

    public void setPaperDesc(String paperDesc) {
        this.paperDesc = paperDesc;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public String getPaperUrl() {
        return paperUrl;
    }

    public void setPaperUrl(String paperUrl) {
        this.paperUrl = paperUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
