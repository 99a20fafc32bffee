package com.velbenia.study.resBean;

import java.io.Serializable;
import java.util.List;

/**
 * One word to test. translationDetail is the right answer and explains holds the wrong
 * ones; optionList is filled on the client once the options are built.
 */
public class TestWordDetail implements Serializable {
    /**
     * id
     */
    private int id;

    /**
     * word
     */
    private String word;

    /**
     * phoneticSymbolEn
     */
    private String phoneticSymbolEn;

    /**
     * phoneticSymbolUs
     */
    private String phoneticSymbolUs;

    /**
     * englishAudio
     */
    private String englishAudio;

    /**
     * americanAudio
     */
    private String americanAudio;

    /**
     * 正确释义
     */
    private String translationDetail;

    /**
     * 干扰释义
     */
    private List<String> explains;

    /**
     * 客户端生成的选项
     */
    private List<WordOption> optionList;

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getPhoneticSymbolEn() {
        return phoneticSymbolEn;
    }

    public String getPhoneticSymbolUs() {
        return phoneticSymbolUs;
    }

    public String getEnglishAudio() {
        return englishAudio;
    }

    public String getAmericanAudio() {
        return americanAudio;
    }

    public String getTranslationDetail() {
        return translationDetail;
    }

    public List<String> getExplains() {
        return explains;
    }

    public List<WordOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<WordOption> optionList) {
        this.optionList = optionList;
    }
}
