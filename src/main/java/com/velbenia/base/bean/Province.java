/*
 * A name and code pair fixed at construction, with no setters; Serializable lets the whole object
 * be passed between components.
 */
package com.velbenia.base.bean;

import java.io.Serializable;

/**
 * 省份：name 为名称，value 为编码
 */
public class Province implements Serializable {
    private String name;
    private String value;

    public Province(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
