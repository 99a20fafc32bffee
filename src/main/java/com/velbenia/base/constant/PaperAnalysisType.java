package com.velbenia.base.constant;

/**
 * 试卷解析类型
 */
public class PaperAnalysisType {
    //默认类型
    public static final int DEFUALT = -1;
    //试卷解析
    public static final int PAPER_ANALYSIS = 0;
    //科目解析
    public static final int SUBJECT_ANALYSIS = 1;
    //收藏解析
    public static final int COLLECT_ANALYSIS = 2;
    //错题解析
    public static final int ERROR_ANALYSIS = 3;
}
