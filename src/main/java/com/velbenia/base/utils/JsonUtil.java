/*
 * Serializes an object to indented JSON with Gson, leaving characters such as < and & unescaped.
 */
package com.velbenia.base.utils;

import com.google.gson.GsonBuilder;

public class JsonUtil {

    public static String toJson(Object object) {
        final GsonBuilder gsonBuilder = new GsonBuilder(); //把java类转换成String类
        gsonBuilder.setPrettyPrinting(); //格式化json字符串
        return gsonBuilder.disableHtmlEscaping().create().toJson(object);
    }
}
