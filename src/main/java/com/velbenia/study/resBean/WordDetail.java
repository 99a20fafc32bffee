/*
 * Holds one dictionary word as returned to a client: its text, translations, two phonetic symbol
 * strings, three audio strings, timestamps kept as text, a deleted int, an explanation list, a
 * string-to-string map, an exam type, a collect int, and the isRemember and isSecond booleans.
 * Because the class is Serializable, Java serialization succeeds only if the list and map
 * instances it holds are serializable too. Every field is reached through a plain getter and
 * setter with no checks.
 */
package com.velbenia.study.resBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so Java derives one from the class's structure. Adding or
 * removing fields therefore changes that id, and older serialized forms stop loading.
 */
public class WordDetail implements Serializable {
    private int id;
    private String word;
    private String translation;
    private String translationDetail;
    private String phoneticSymbolEn;
    private String phoneticSymbolUs;
    private String onlineInterpretation;
    private String americanAudio;
    private String englishAudio;
    private String globalAudio;
    /**
     * addTime and updateTime are plain strings; no date format is parsed or enforced.
     */
    private String addTime;
    private String updateTime;
    /**
     * deleted is an int rather than a boolean, so any value is accepted, and an unset one is 0.
     */
    private int deleted;
    /**
     * The list and map are held by reference: the setters keep the caller's instance, and the
     * getters return that same instance. Later changes made on either side are therefore shared.
     */
    private List<String> explainList;
    private Map<String, String> webMap;
    private String examType;
    /**
     * collect is an int with no constants or range defined here; it reads as 0 when never set.
     */
    private int collect;
    /**
     * The boolean fields start with "is", but their accessors are isRemember/setRemember and
     * isSecond/setSecond. Getter-based bean tools therefore see properties named remember and
     * second, while field-based serializers such as Gson use the field names isRemember and
     * isSecond.
     */
    private boolean isRemember;
    private boolean isSecond;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getTranslationDetail() {
        return translationDetail;
    }

    public void setTranslationDetail(String translationDetail) {
        this.translationDetail = translationDetail;
    }

    public String getPhoneticSymbolEn() {
        return phoneticSymbolEn;
    }

    public void setPhoneticSymbolEn(String phoneticSymbolEn) {
        this.phoneticSymbolEn = phoneticSymbolEn;
    }

    public String getPhoneticSymbolUs() {
        return phoneticSymbolUs;
    }

    public void setPhoneticSymbolUs(String phoneticSymbolUs) {
        this.phoneticSymbolUs = phoneticSymbolUs;
    }

    public String getOnlineInterpretation() {
        return onlineInterpretation;
    }

    public void setOnlineInterpretation(String onlineInterpretation) {
        this.onlineInterpretation = onlineInterpretation;
    }

    public String getAmericanAudio() {
        return americanAudio;
    }

    public void setAmericanAudio(String americanAudio) {
        this.americanAudio = americanAudio;
    }

    public String getEnglishAudio() {
        return englishAudio;
    }

    public void setEnglishAudio(String englishAudio) {
        this.englishAudio = englishAudio;
    }

    public String getGlobalAudio() {
        return globalAudio;
    }

    public void setGlobalAudio(String globalAudio) {
        this.globalAudio = globalAudio;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public List<String> getExplainList() {
        return explainList;
    }

    public void setExplainList(List<String> explainList) {
        this.explainList = explainList;
    }

    public Map<String, String> getWebMap() {
        return webMap;
    }

    public void setWebMap(Map<String, String> webMap) {
        this.webMap = webMap;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public boolean isRemember() {
        return isRemember;
    }

    public void setRemember(boolean remember) {
        isRemember = remember;
    }

    public boolean isSecond() {
        return isSecond;
    }

    public void setSecond(boolean second) {
        isSecond = second;
    }
}
