/*
 * Shows each MajorName by its major name in tv_name of the shared layout_select_signup_item row,
 * unlike CollegeMajorAdapter, which binds the same type into layout_college_major.
 */
package com.velbenia.college.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.college.R;
import com.velbenia.college.resBean.MajorName;

public class MajorNameAdapter extends BaseQuickAdapter<MajorName, BaseViewHolder> {

    public MajorNameAdapter() {
        super(R.layout.layout_select_signup_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorName item) {
        helper.setText(R.id.tv_name, item.getMajorName());
    }
}
