package com.velbenia.college.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.college.R;
import com.velbenia.college.resBean.MajorName;

/**
 * Lists the majors of one college to pick from. It uses the same row layout as the sign-up lists.
 */
public class SelectMajorAdapter extends BaseQuickAdapter<MajorName, BaseViewHolder> {

    public SelectMajorAdapter() {
        super(R.layout.layout_select_signup_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorName item) {
        helper.setText(R.id.tv_name, item.getMajorName());
    }
}
