/*
 * Turns start and end date strings into short month-day ranges, placed into format string
 * resources.
 */
package com.velbenia.home.utils;

import android.text.TextUtils;

import com.velbenia.base.context.ContextWrapper;
import com.velbenia.home.R;

public class SeasonUtil {

    /**
     * 获取 MM.dd 格式的起止日期
     */
    public static String getSeasonDate(String start, String end){
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)){
            return "";
        }
        // Expects a "yyyy-MM-dd..." layout: characters 5–6 are the month and 8–9 the day, giving
        // "MM.dd". A non-empty string shorter than 10 characters throws
        // StringIndexOutOfBoundsException.
        String startTime = start.substring(5, 7) + "." + start.substring(8, 10);
        String endTIme = end.substring(5, 7) + "." + end.substring(8, 10);
        return ContextWrapper.getContext().getString(R.string.season_date, startTime, endTIme);
    }

    /**
     * 获取 MM月dd日 格式的起止日期
     */
    public static String getSeasonDetailDate(String start, String end){
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)){
            return "";
        }
        // Reads the same character positions, but joins them with 月 and 日 instead of a dot.
        String startTime = start.substring(5, 7) + "月" + start.substring(8, 10) + "日";
        String endTIme = end.substring(5, 7) + "月" + end.substring(8, 10) + "日";
        return ContextWrapper.getContext().getString(R.string.season_detail_date, startTime, endTIme);
    }
}
