/*
 * Holds a route URL, an argument Bundle and a request code, all fixed at construction; the class
 * only stores and returns them and checks none of them.
 */
package com.velbenia.base.model;

import android.os.Bundle;

/**
 * 页面跳转事件：路由地址、参数和请求码（0 表示不等待结果）
 */
public class JumpBean {

    private String url;
    private Bundle bundle;
    private int requestCode;

    public JumpBean(String url, Bundle bundle, int requestCode) {
        this.url = url;
        this.bundle = bundle;
        this.requestCode = requestCode;
    }

    public String getUrl() {
        return url;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
