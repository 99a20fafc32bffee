/*
 * Read-only update reply: with no setters or constructor arguments, its fields are filled from
 * outside, and an unset flag reads false.
 */
package com.velbenia.base.bean;

/**
 * 版本更新信息
 */
public class UpdateRes {
    private boolean update;
    private boolean forceUpdate;
    private String description;
    private String apkUrl;

    public boolean isUpdate() {
        return update;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getDescription() {
        return description;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
