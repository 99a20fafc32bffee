package com.velbenia.profile.resBean;

import java.util.List;

/**
 * One page of invited members. page echoes the requested page; total counts all invitees.
 */
public class InviteListRes {
    private int page;
    private int total;
    private List<InviteMember> list;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<InviteMember> getList() {
        return list;
    }
}
