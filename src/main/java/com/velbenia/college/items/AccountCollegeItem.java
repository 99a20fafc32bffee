package com.velbenia.college.items;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velbenia.college.adapter.AccountCollegeAdapter;

/**
 * Level 1 of the account college list: one college, returned to the caller when tapped.
 */
public class AccountCollegeItem implements MultiItemEntity {

    private String name;
    private int id;

    public AccountCollegeItem(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return AccountCollegeAdapter.TYPE_LEVEL_1;
    }
}
