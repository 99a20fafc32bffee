/*
 * Defines a leaf row in a tree list that shows a major's name and, when tapped, opens the major
 * detail screen through the router.
 */
package com.velbenia.profile.items;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.velbenia.profile.R;
import com.velbenia.profile.resBean.CollectMajorDetail;

public class MyMajorItem extends TreeItem<CollectMajorDetail> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_my_major_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.tv_name, data.getMajorName());
    }

    @Override
    public void onClick(ViewHolder holder) {
        Bundle bundle = new Bundle();
        // The academy id travels under the key collegeId, so the receiving screen has to read it
        // by that name, not by academyId.
        bundle.putInt("collegeId", data.getAcademyId());
        bundle.putInt("majorId", data.getMajorId());
        ARouter.getInstance().build("/college/MajorDetailActivity").with(bundle).navigation();
    }
}
