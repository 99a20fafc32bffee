/*
 * Supplies the first row type of the major adapter: getItemType picks the row layout and getLevel
 * reports depth 0 to the inherited expandable support, whose sub items are AccountMajorItem2 rows.
 */
package com.velbenia.college.items;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velbenia.college.adapter.AccountMajorAdapter;

/**
 * Level 0 of the account major list: a category with the number of its subcategories.
 */
public class AccountMajorItem1 extends AbstractExpandableItem<AccountMajorItem2> implements MultiItemEntity {

    private String name;
    /**
     * num is stored as given, not derived from how many AccountMajorItem2 rows are added.
     */
    private String num;

    public AccountMajorItem1(String name, String num) {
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
        return 0;
    }

    @Override
    public int getItemType() {
        return AccountMajorAdapter.TYPE_LEVEL_0;
    }
}
