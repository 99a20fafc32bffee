/*
 * Response pair of a RankPer list and one RankUser, held and returned by reference with no
 * copying; both stay null until set.
 */
package com.velbenia.home.resBean;

import java.util.List;

public class RankListRes {
    private List<RankPer> list;
    private RankUser user;

    public List<RankPer> getList() {
        return list;
    }

    public void setList(List<RankPer> list) {
        this.list = list;
    }

    public RankUser getUser() {
        return user;
    }

    public void setUser(RankUser user) {
        this.user = user;
    }
}
