/*
 * Read-only result holding the address of the uploaded image.
 */
package com.velbenia.base.bean;

/**
 * 图片上传结果
 */
public class UploadImgRes {
    private String url;

    public String getUrl() {
        return url;
    }
}
