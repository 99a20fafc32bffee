/*
 * Lists words with their translation detail, one word and its description per row of
 * layout_word_item.
 */
package com.velbenia.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.study.R;
import com.velbenia.study.resBean.WordDetail;

public class ViewWordAdapter extends BaseQuickAdapter<WordDetail, BaseViewHolder> {

    public ViewWordAdapter() {
        super(R.layout.layout_word_item);
    }

    /**
     * Only text is bound, so nothing needs resetting when a holder is reused.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, WordDetail wordDetail) {
        baseViewHolder.setText(R.id.tv_name, wordDetail.getWord());
        baseViewHolder.setText(R.id.tv_desc, wordDetail.getTranslationDetail());
    }
}
