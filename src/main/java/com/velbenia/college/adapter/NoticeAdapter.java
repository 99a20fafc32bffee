/*
 * Fills each layout_notice_item row by copying the notice's title and creation time, as given,
 * into two text views. The base adapter inflates the row layout named in the constructor and calls
 * convert once per bound item.
 */
package com.velbenia.college.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.college.R;
import com.velbenia.college.resBean.Notice;

/**
 * One row per notice: its title and publish time.
 */
public class NoticeAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.layout_notice_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
