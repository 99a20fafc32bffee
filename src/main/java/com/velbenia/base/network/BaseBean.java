package com.velbenia.base.network;

/**
 * 接口返回的统一结构：{"success":true,"data":T} 或 {"success":false,"errCode":"..","errMessage":".."}。
 * HandleErrorConverter reads success, errCode and errMessage from the raw JSON, so callers only
 * read data.
 */
public class BaseBean<T> {

    private boolean success;
    private String errCode;
    private String errMessage;
    private T data;

    public T getData() {
        return data;
    }
}
