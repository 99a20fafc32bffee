/*
 * Shows one saved college row by putting the item's academy name into tv_name; no other field of
 * CollectMajorDetail is bound.
 */
package com.velbenia.profile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.profile.R;
import com.velbenia.profile.resBean.CollectMajorDetail;

public class MyCollegeAdapter extends BaseQuickAdapter<CollectMajorDetail, BaseViewHolder> {

    public MyCollegeAdapter() {
        super(R.layout.layout_my_college_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectMajorDetail item) {
        helper.setText(R.id.tv_name, item.getAcademyName());
    }
}
