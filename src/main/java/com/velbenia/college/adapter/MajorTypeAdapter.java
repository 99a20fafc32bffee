/*
 * Shows each MajorType by its dictLabel text in tv_name of the shared layout_select_signup_item
 * row; only the label is displayed.
 */
package com.velbenia.college.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.college.R;
import com.velbenia.college.resBean.MajorType;

public class MajorTypeAdapter extends BaseQuickAdapter<MajorType, BaseViewHolder> {

    public MajorTypeAdapter() {
        super(R.layout.layout_select_signup_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorType item) {
        helper.setText(R.id.tv_name, item.getDictLabel());
    }
}
