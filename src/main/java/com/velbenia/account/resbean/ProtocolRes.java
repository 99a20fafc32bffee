package com.velbenia.account.resbean;

import java.util.List;

/**
 * The reply to getProtol: the agreement texts of the asked type.
 */
public class ProtocolRes {
    private List<Protocol> list;

    public List<Protocol> getList() {
        return list;
    }
}
