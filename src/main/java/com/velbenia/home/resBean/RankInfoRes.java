package com.velbenia.home.resBean;

import java.util.List;

/**
 * The rank game list.
 */
public class RankInfoRes {

    private List<GameInfo> list;

    public List<GameInfo> getList() {
        return list;
    }
}
