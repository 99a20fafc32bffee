/*
 * Lists papers by exam name, one row each, and registers the enter-study button as a child click
 * so the host can open the chosen paper.
 */
package com.velbenia.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.home.R;
import com.velbenia.home.resBean.Paper;

public class PagerAdapter extends BaseQuickAdapter<Paper, BaseViewHolder> {

    public PagerAdapter() {
        super(R.layout.layout_paper_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Paper item) {
        helper.setText(R.id.tv_title, item.getExamName());
        helper.addOnClickListener(R.id.tv_enter_study);
    }
}
