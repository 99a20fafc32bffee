package com.velbenia.college.resBean;

/**
 * One dictionary entry of the sign-up filters (a major category or a level).
 */
public class MajorType {
    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }
}
