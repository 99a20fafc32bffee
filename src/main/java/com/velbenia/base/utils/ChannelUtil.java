/*
 * Maps a distribution channel name to its numeric ID string, with "0" for any name not listed.
 */
package com.velbenia.base.utils;

public class ChannelUtil {

    /**
     * 获取渠道对应ID
     *
     * @param channel 渠道名
     * @return 渠道ID
     */
    public static String getChannelId(String channel) {
        // Matching is exact and case-sensitive, and a null name throws NullPointerException from
        // the switch.
        switch (channel) {
            case "baidu":
                return "2";
            case "huawei":
                return "3";
            case "oppo":
                return "4";
            case "vivo":
                return "5";
            case "wandoujia":
                return "6";
            case "xiaomi":
                return "7";
            case "yingyongbao":
                return "8";
            case "threesixzero":
                return "9";
            case "default_channel":
                return "10";
            default:
                return "0";
        }
    }
}
