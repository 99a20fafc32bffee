package com.velbenia.college.items;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velbenia.college.adapter.AccountMajorAdapter;

/**
 * Level 2 of the account major list: one major, returned to the caller when tapped.
 */
public class AccountMajorItem3 implements MultiItemEntity {

    private String name;

    public AccountMajorItem3(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return AccountMajorAdapter.TYPE_LEVEL_2;
    }
}
