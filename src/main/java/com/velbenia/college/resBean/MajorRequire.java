package com.velbenia.college.resBean;

/**
 * The recruitment terms of a major at a college, shown in the major detail footer.
 */
public class MajorRequire {
    private String type;
    private String scoreLine;
    private String tuition;
    private String englishLevel;

    public String getType() {
        return type;
    }

    public String getScoreLine() {
        return scoreLine;
    }

    public String getTuition() {
        return tuition;
    }

    public String getEnglishLevel() {
        return englishLevel;
    }
}
