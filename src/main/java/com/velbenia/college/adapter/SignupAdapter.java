/*
 * Shows one sign-up listing per layout_signup_item row. convert copies the Signup item's major,
 * college and level names, unchanged, into three text views; the base adapter inflates the row and
 * calls convert for each bound item.
 */
package com.velbenia.college.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.college.R;
import com.velbenia.college.resBean.Signup;

/**
 * One row per sign-up listing: the major, its college and its level.
 */
public class SignupAdapter extends BaseQuickAdapter<Signup, BaseViewHolder> {

    public SignupAdapter() {
        super(R.layout.layout_signup_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Signup item) {
        helper.setText(R.id.tv_name, item.getMajorName());
        helper.setText(R.id.tv_college, item.getAcademyName());
        helper.setText(R.id.tv_level, item.getLevelName());
    }
}
