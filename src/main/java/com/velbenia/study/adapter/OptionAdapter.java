/*
 * Renders one answer choice per row, showing its option label and description and styling both by
 * the option's status code: 0 is neutral, 2 is the correct style in light blue and 1 is the error
 * style in red.
 */
package com.velbenia.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.study.R;
import com.velbenia.study.resBean.WordOption;

/**
 * 选项适配器
 */
public class OptionAdapter extends BaseQuickAdapter<WordOption, BaseViewHolder> {

    public OptionAdapter() {
        super(R.layout.layout_test_option);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WordOption option) {
        baseViewHolder.setText(R.id.tv_option_name, option.getDesc());
        baseViewHolder.setText(R.id.tv_option, option.getOption());
        // Each status branch sets the background and both text colors together. A status other
        // than 0, 1 or 2 changes none of them, so the row keeps whatever style its reused holder
        // last carried.
        if (option.getStatus() == 0) {
            baseViewHolder.setBackgroundRes(R.id.tv_option, R.drawable.bg_option_normal);
            baseViewHolder.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.dark_black_2));
            baseViewHolder.setTextColor(R.id.tv_option_name, mContext.getResources().getColor(R.color.black_gray));
        } else if (option.getStatus() == 2) {
            baseViewHolder.setBackgroundRes(R.id.tv_option, R.drawable.bg_option_correct);
            baseViewHolder.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.light_blue));
            baseViewHolder.setTextColor(R.id.tv_option_name, mContext.getResources().getColor(R.color.light_blue));
        } else if (option.getStatus() == 1) {
            baseViewHolder.setBackgroundRes(R.id.tv_option, R.drawable.bg_option_error);
            baseViewHolder.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.red));
            baseViewHolder.setTextColor(R.id.tv_option_name, mContext.getResources().getColor(R.color.red));
        }
    }
}
