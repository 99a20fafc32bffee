/*
 * Wraps the returned dictionary entries in one list field.
 */
package com.velbenia.base.bean;

import java.util.List;

/**
 * 字典列表
 */
public class DictRes {
    private List<DictBean> list;

    public List<DictBean> getList() {
        return list;
    }
}
