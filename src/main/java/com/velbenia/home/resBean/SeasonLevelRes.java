package com.velbenia.home.resBean;

import java.util.List;

/**
 * The levels of a season.
 */
public class SeasonLevelRes {

    private List<SeasonLevel> list;

    public List<SeasonLevel> getList() {
        return list;
    }
}
