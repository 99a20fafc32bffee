/*
 * Wraps a list of GoldChange records; list is null if never set.
 */
package com.velbenia.profile.resBean;

import java.util.List;

public class GoldChangeRes {
    private List<GoldChange> list;

    public List<GoldChange> getList() {
        return list;
    }
}
