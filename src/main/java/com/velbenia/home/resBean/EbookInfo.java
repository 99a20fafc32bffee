/*
 * A name and URL pair with getters only; it is Serializable, so it can travel in an Intent or
 * Bundle.
 */
package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * 电子书
 */
public class EbookInfo implements Serializable {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
