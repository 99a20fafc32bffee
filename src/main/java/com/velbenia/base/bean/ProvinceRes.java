/*
 * user may be null, so a caller must check it before reading its name or value.
 */
package com.velbenia.base.bean;

import java.util.List;

/**
 * 省份列表和用户已选的省份（可能为空）
 */
public class ProvinceRes {
    private Province user;
    private List<Province> list;

    public Province getUser() {
        return user;
    }

    public List<Province> getList() {
        return list;
    }
}
