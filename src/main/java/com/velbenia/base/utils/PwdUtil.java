/*
 * Checks a password against one precompiled pattern.
 */
package com.velbenia.base.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 密码规则：6-16位，必须同时包含字母和数字（只能是字母和数字）
 */
public class PwdUtil {

    /**
     * The two lookaheads each require at least one digit and one letter anywhere; the rest allows
     * only 6 to 16 ASCII letters and digits, so "abc123" passes and "abcdef" fails.
     */
    private static final Pattern PWD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");

    public static boolean pwdValid(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return false;
        }
        return PWD_PATTERN.matcher(pwd).matches();
    }
}
