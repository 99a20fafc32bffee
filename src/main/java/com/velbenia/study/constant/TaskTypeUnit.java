/*
 * Maps the three task period codes to localized labels, read through the context held by
 * ContextWrapper.
 */
package com.velbenia.study.constant;

import com.velbenia.base.context.ContextWrapper;
import com.velbenia.study.R;

public class TaskTypeUnit {
    public static final int EVERY_DAY = 1;
    public static final int EVERY_WEEK = 2;
    public static final int EVERY_MONTH = 3;

    /**
     * Checks day, then week, then month; any other code, including 0, yields an empty string
     * rather than an error.
     */
    public static String getDesc(int type){
        return type == EVERY_DAY ? ContextWrapper.getContext().getString(R.string.to_day) :
                (type == EVERY_WEEK ? ContextWrapper.getContext().getString(R.string.to_week) :
                        (type == EVERY_MONTH ? ContextWrapper.getContext().getString(R.string.to_month) : ""));
    }
}
