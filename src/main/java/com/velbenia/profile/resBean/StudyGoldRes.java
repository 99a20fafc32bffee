/*
 * Wraps a list of StudyGold coin balances; list is null if never set.
 */
package com.velbenia.profile.resBean;

import java.util.List;

public class StudyGoldRes {
    private List<StudyGold> list;

    public List<StudyGold> getList() {
        return list;
    }
}
