/*
 * An IOException that carries a string error code alongside its message, so it can travel through
 * OkHttp and Retrofit as an I/O failure. The constants are the codes this code assigns locally.
 */
package com.velbenia.base.network;

import java.io.IOException;

/**
 * Description: 自定义异常：网络错误
 */
public class NetErrorException extends IOException {

    public final static String NET_WORK_ERROR = "network_error";
    public final static String PARSE_ERROR = "parse_error";
    public final static String OTHER = "other_error";
    public final static String JSON_STR_EMPTY = "json_str_empty";


    private Throwable exception;
    private String mErrorCode;
    private String mErrorMessage;

    /**
     * getErrorCode returns exactly the code passed here, and the stored message matches
     * getMessage().
     */
    public NetErrorException(String message, String code) {
        super(message);
        this.mErrorCode = NET_WORK_ERROR;
        mErrorCode = code;
        mErrorMessage = message;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

}
