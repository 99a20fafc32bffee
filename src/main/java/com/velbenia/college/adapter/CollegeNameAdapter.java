/*
 * Shows each CollegeName as its academy name in tv_name of a layout_select_signup_item row, the
 * same row layout that MajorNameAdapter and MajorTypeAdapter use.
 */
package com.velbenia.college.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.college.R;
import com.velbenia.college.resBean.CollegeName;

public class CollegeNameAdapter extends BaseQuickAdapter<CollegeName, BaseViewHolder> {

    public CollegeNameAdapter() {
        super(R.layout.layout_select_signup_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeName item) {
        helper.setText(R.id.tv_name, item.getAcademyName());
    }
}
