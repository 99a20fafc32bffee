/*
 * Supplies the middle row type of the major adapter: getItemType picks the row layout and getLevel
 * reports depth 1 to the inherited expandable support, whose sub items are AccountMajorItem3 rows.
 */
package com.velbenia.college.items;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velbenia.college.adapter.AccountMajorAdapter;

/**
 * Level 1 of the account major list: a subcategory with the number of its majors.
 */
public class AccountMajorItem2 extends AbstractExpandableItem<AccountMajorItem3> implements MultiItemEntity {

    private String name;
    /**
     * num is stored as given, not derived from how many AccountMajorItem3 rows are added.
     */
    private String num;

    public AccountMajorItem2(String name, String num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return AccountMajorAdapter.TYPE_LEVEL_1;
    }
}
