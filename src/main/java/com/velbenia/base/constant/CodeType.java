/*
 * Two string type values, "RESET" and "CHANGE", held as compile-time constants.
 */
package com.velbenia.base.constant;

public class CodeType {
    public static final String RESET_PWD = "RESET";
    public static final String CHANGE_MOBILE = "CHANGE";
}
