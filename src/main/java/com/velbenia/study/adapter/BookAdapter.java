/*
 * Binds each book record to a row of layout_book_item: a cover image loaded through GlideUtils,
 * the title, the description, a formatted total-word line and an added marker.
 */
package com.velbenia.study.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.study.R;
import com.velbenia.study.resBean.BookDetail;

/**
 * 书适配器
 */
public class BookAdapter extends BaseQuickAdapter<BookDetail, BaseViewHolder> {

    public BookAdapter() {
        super(R.layout.layout_book_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BookDetail book) {
        GlideUtils.getInstance().loadImage(mContext, (ImageView) baseViewHolder.getView(R.id.iv_book), book.getAvatar(), true);
        baseViewHolder.setText(R.id.tv_name, book.getTitle());
        baseViewHolder.setText(R.id.tv_desc, book.getDesc());
        baseViewHolder.setText(R.id.tv_total_word,mContext.getString(R.string.total_word,book.getTotalWords()));
        // Any non-zero added value shows the marker and zero hides it. setVisible keeps the
        // marker's space in the row even when it is hidden.
        baseViewHolder.setVisible(R.id.tv_added, book.getAdded() != 0);
    }
}
