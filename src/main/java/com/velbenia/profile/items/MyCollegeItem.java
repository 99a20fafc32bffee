/*
 * Defines a group row in a tree list that shows an academy name and expands into one child row per
 * entry in its preferred-schools list.
 */
package com.velbenia.profile.items;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.velbenia.profile.R;
import com.velbenia.profile.resBean.CollectMajor;

import java.util.List;

public class MyCollegeItem extends TreeItemGroup<CollectMajor> {
    @Override
    protected List<TreeItem> initChild(CollectMajor data) {
        // Each detail becomes a MyMajorItem with this group as its parent, which ties the children
        // to this row.
        return ItemHelperFactory.createItems(data.getPreferSchools(), MyMajorItem.class, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_college_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.tv_name, data.getAcademyName());
    }
}
