package com.velbenia.profile.resBean;

import java.io.Serializable;

/**
 * An unopened red packet. It is passed to InvitationActivity inside a Bundle, so it must be
 * Serializable. id is the wallet change id used to open it.
 */
public class RedPacket implements Serializable {
    private int id;
    private String coins; //红包金额，与钱包金额一样按字符串显示

    public int getId() {
        return id;
    }

    public String getCoins() {
        return coins;
    }
}
