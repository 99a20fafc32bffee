/*
 * Local gender options for a picker, made only through the static factory because the constructor
 * is private.
 */
package com.velbenia.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 性别选项（本地数据）：1 男，2 女
 */
public class SexBean implements IPickerViewData {
    private String name;
    private int value;

    private SexBean(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Builds a new list on each call, in picker order: index 0 holds value 1 and index 1 holds
     * value 2.
     */
    public static List<SexBean> getSexBeanList() {
        List<SexBean> list = new ArrayList<>();
        list.add(new SexBean("男", 1));
        list.add(new SexBean("女", 2));
        return list;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
