package com.velbenia.college.items;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velbenia.college.adapter.AccountCollegeAdapter;

/**
 * Level 0 of the account college list: a province with its college count; its sub items are the
 * colleges.
 */
public class AccountProvinceItem extends AbstractExpandableItem<AccountCollegeItem> implements MultiItemEntity {

    private String province;
    private String count;

    public AccountProvinceItem(String province, String count) {
        this.province = province;
        this.count = count;
    }

    public String getProvince() {
        return province;
    }

    public String getCount() {
        return count;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return AccountCollegeAdapter.TYPE_LEVEL_0;
    }
}
