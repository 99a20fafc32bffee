/*
 * Carries a result code and an optional result Intent, fixed in the constructor and read back
 * through two getters.
 */
package com.velbenia.base.model;

import android.content.Intent;

/**
 * 关闭页面事件：结果码和可选的结果数据
 */
public class FinishBean {

    private int resultCode;
    private Intent data;

    public FinishBean(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
