/*
 * Builds an expandable province group whose children are CollegeItem rows created from the group's
 * academy list. The header shows the city name and how many colleges the group holds.
 */
package com.velbenia.college.items;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.velbenia.college.R;
import com.velbenia.college.resBean.CollegeInProvince;

import java.util.List;

public class ProvinceItem extends TreeItemGroup<CollegeInProvince> {
    @Override
    protected List<TreeItem> initChild(CollegeInProvince data) {
        return ItemHelperFactory.createItems(data.getAcademyDAOS(), CollegeItem.class, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_select_option_1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.tv_name, data.getCityName());
        // The count is the size of the same list that initChild turns into children, so the header
        // number matches the child rows.
        holder.setText(R.id.tv_num, String.valueOf(data.getAcademyDAOS().size()));
    }
}
