/*
 * Shows each MajorCollege as its academy name in tv_name of a layout_major_college row; it binds
 * text only and sets no click listener.
 */
package com.velbenia.college.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.college.R;
import com.velbenia.college.resBean.MajorCollege;

public class MajorCollegeAdapter extends BaseQuickAdapter<MajorCollege, BaseViewHolder> {

    public MajorCollegeAdapter() {
        super(R.layout.layout_major_college);
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorCollege item) {
        helper.setText(R.id.tv_name, item.getAcademyName());
    }
}
