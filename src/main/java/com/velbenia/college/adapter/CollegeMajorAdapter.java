/*
 * Shows each MajorName as one line of text in tv_name of a layout_college_major row; it binds
 * nothing else and sets no click handling.
 */
package com.velbenia.college.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.college.R;
import com.velbenia.college.resBean.MajorName;

public class CollegeMajorAdapter extends BaseQuickAdapter<MajorName, BaseViewHolder> {

    public CollegeMajorAdapter() {
        super(R.layout.layout_college_major);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorName item) {
        helper.setText(R.id.tv_name, item.getMajorName());
    }
}
