/*
 * Maps question-type codes, held as numeric strings, to localized labels read from the app's
 * string resources through the shared context. The constants are the codes, and getQuestionTypeStr
 * switches on them.
 */
package com.velbenia.home.utils;

import android.text.TextUtils;

import com.velbenia.base.context.ContextWrapper;
import com.velbenia.home.R;

public class PaperUtil {

    /** 单选 */
    public final static String SIGNAL_QUESTION = "1";

    /** 填空 */
    public final static String COMPLETE_QUESTION = "2";

    /**
     * Code "3", labelled with the close_complete_question string.
     */
    public final static String CLOSE_COMPLETE_QUESTION = "3";

    /** 阅读题 */
    public final static String READ_QUESTION = "4";

    /** 翻译题 */
    public final static String TRANSLATE_QUESTION = "5";

    /** 选词填空 */
    public final static String CHOOSE_WORD_QUESTION = "6";

    /**
     * Code "7", labelled with the write_question string.
     */
    public final static String WRITE_QUESTION = "7";

    /** 阅读解析 */
    public final static String READ_ANALYSIS_QUESTION = "8";

    /**
     * Code "9", labelled with the calc_question string.
     */
    public final static String CALC_QUESTION = "9";

    /** 综合题 */
    public final static String ALL_ROUND_QUESTION = "10";

    /** 多选题 */
    public final static String MULTI_QUESTION = "11";

    /**
     * A null or empty type returns an empty string before the context is read. Matching is exact
     * string equality, so any other value, such as "12", "01" or " 1", falls to the default branch
     * and gets the same label as "10". Each label is looked up when this is called, so it follows
     * the resources currently in effect.
     */
    public static String getQuestionTypeStr(String type){
        String result = "";
        if (TextUtils.isEmpty(type)) {
            return result;
        }
        switch (type) {
            case SIGNAL_QUESTION:
                result = ContextWrapper.getContext().getString(R.string.single_choice);
                break;
            case COMPLETE_QUESTION:
                result = ContextWrapper.getContext().getString(R.string.complete_question);
                break;
            case CLOSE_COMPLETE_QUESTION:
                result = ContextWrapper.getContext().getString(R.string.close_complete_question);
                break;
            case READ_QUESTION:
                result = ContextWrapper.getContext().getString(R.string.read_question);
                break;
            case TRANSLATE_QUESTION:
                result = ContextWrapper.getContext().getString(R.string.translate_question);
                break;
            case CHOOSE_WORD_QUESTION:
                result = ContextWrapper.getContext().getString(R.string.choose_word_question);
                break;
            case WRITE_QUESTION:
                result = ContextWrapper.getContext().getString(R.string.write_question);
                break;
            case READ_ANALYSIS_QUESTION:
                result = ContextWrapper.getContext().getString(R.string.read_analysis_question);
                break;
            case CALC_QUESTION:
                result = ContextWrapper.getContext().getString(R.string.calc_question);
                break;
            case ALL_ROUND_QUESTION:
                result = ContextWrapper.getContext().getString(R.string.all_round_question);
                break;
            case MULTI_QUESTION:
                result = ContextWrapper.getContext().getString(R.string.multi_choice);
                break;
            default:
                result = ContextWrapper.getContext().getString(R.string.all_round_question);
                break;
        }

        return result;
    }
}
