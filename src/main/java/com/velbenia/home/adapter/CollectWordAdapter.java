/*
 * Lists collected words, each row showing the word and its translation, with taps on the detail
 * icon sent to the adapter's item-child click listener rather than handled here.
 */
package com.velbenia.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.home.R;
import com.velbenia.home.resBean.HomeWordDetail;

public class CollectWordAdapter extends BaseQuickAdapter<HomeWordDetail, BaseViewHolder> {

    public CollectWordAdapter() {
        super(R.layout.layout_word_collect_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWordDetail item) {
        helper.setText(R.id.tv_word, item.getWord());
        helper.setText(R.id.tv_explain, item.getTranslationDetail());
        helper.addOnClickListener(R.id.iv_detail);
    }
}
