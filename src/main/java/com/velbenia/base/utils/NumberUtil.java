package com.velbenia.base.utils;

import android.text.TextUtils;

/**
 * 数字工具
 */
public class NumberUtil {

    /**
     * True when the text is a whole number that fits in an int, so Integer.parseInt accepts it.
     */
    public static boolean isInteger(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
