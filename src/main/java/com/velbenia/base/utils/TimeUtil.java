/*
 * Converts counts of seconds into Chinese duration text or plain numbers using integer division,
 * so any remainder below the smallest shown unit is dropped. Also checks whether a date lies
 * inside an inclusive range.
 */
package com.velbenia.base.utils;

import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * 秒数转为小时和分钟
     *
     * @param totalSecond 秒数
     * @return 转换后的描述
     */
    public static String studySecToHourDesc(long totalSecond) {
        // For 3725 s this gives "1小时2分钟". Seconds are left out, so anything under a minute reads
        // "0小时0分钟".
        long hour = totalSecond / 3600;
        long minute = totalSecond % 3600 / 60;
        long second = totalSecond % 60;

        if (hour == 0 && minute == 0) {
            return "0小时0分钟";
        } else if (hour == 0) {
            return "0小时" + minute + "分钟";
        }
        return hour + "小时" + minute + "分钟";
    }

    /**
     * 秒转分钟
     */
    public static String secToMinDesc(long totalSecond) {
        // Floors to whole minutes: 119 s gives "1分钟".
        long minute = totalSecond / 60;
        return minute + "分钟";
    }

    public static String secToMin(long totalSecond) {
        long minute = totalSecond / 60;
        return minute + "";
    }

    public static String secToHour(long totalSecond) {
        // Floors to whole hours: 7199 s gives "1".
        long minute = totalSecond / 3600;
        return minute + "";
    }

    /**
     * 秒转为 分:秒 格式
     */
    public static String secToMinFormat(long totalSecond) {
        // Seconds are zero-padded to two digits and minutes are not capped, so 125 gives "2:05"
        // and 3725 gives "62:05".
        long leftSecond = totalSecond % 60;
        String s = leftSecond < 10 ? "0" + leftSecond : leftSecond + "";
        long minute = totalSecond / 60;
        return minute + ":" + s;
    }

    /**
     * 秒转时分秒
     */
    public static String secToHourDesc(long totalSecond) {
        // 3725 gives "1小时2分钟5秒", 65 gives "1分钟5秒" and 5 gives "5秒".
        long hour = totalSecond / 3600;
        long minute = totalSecond % 3600 / 60;
        long second = totalSecond % 60;

        if (hour == 0 && minute == 0) {
            return second + "秒";
        } else if (hour == 0) {
            return minute + "分钟" + second + "秒";
        }
        return hour + "小时" + minute + "分钟" + second + "秒";
    }

    /**
     * 以0.1秒为单位的时长转为分秒
     */
    public static String secToMinGame(long originTotalSecond) {
        // The input counts tenths of a second, so 1234 becomes 123 s and then "2分3秒". Whole hours
        // are dropped by % 3600, so 36010 gives "1秒".
        long totalSecond = originTotalSecond / 10;
        long minute = (totalSecond % 3600) / 60;
        long second = totalSecond % 60;

        if (minute == 0) {
            return second + "秒";
        }

        return minute + "分" + second + "秒";
    }

    /**
     * 判断date是否 处于 startDate和endDate时间 之间（包括相等）
     *
     * @param date      需要判断的日期对象
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return 是否在区间内
     */
    public static boolean isEffectiveDate(Date date, Date startDate, Date endDate) {
        // Equality is checked in milliseconds so that both ends count as inside. Otherwise the
        // date must be strictly after the start and before the end, so a start later than the end
        // matches only on equality.
        if (date.getTime() == startDate.getTime() || date.getTime() == endDate.getTime()) {
            return true;
        }
        Calendar date1 = Calendar.getInstance();
        date1.setTime(date);
        Calendar begin = Calendar.getInstance();
        begin.setTime(startDate);
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);
        return date1.after(begin) && date1.before(end);
    }
}
