/*
 * Draws each filter type as a label whose color, weight and background marker depend on the item's
 * select flag, so the chosen type stands out from the others.
 */
package com.velbenia.study.adapter;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.study.R;
import com.velbenia.study.resBean.BookType;

/**
 * 删选类型适配器
 */
public class BookTypeAdapter extends BaseQuickAdapter<BookType, BaseViewHolder> {

    public BookTypeAdapter() {
        super(R.layout.layout_book_type_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BookType bookType) {
        baseViewHolder.setText(R.id.tv_type_name, bookType.getBookTypeName());
        // Both branches set the color, the marker visibility and the typeface because RecyclerView
        // reuses holders. Skipping one would leave a previously selected row's bold black style on
        // an unselected type.
        if (bookType.isSelect()) {
            baseViewHolder.setTextColor(R.id.tv_type_name, mContext.getResources().getColor(R.color.black));
            baseViewHolder.setVisible(R.id.bg_view, true);
            baseViewHolder.setTypeface(R.id.tv_type_name, Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            baseViewHolder.setTextColor(R.id.tv_type_name, mContext.getResources().getColor(R.color.light_gray_13));
            baseViewHolder.setVisible(R.id.bg_view, false);
            baseViewHolder.setTypeface(R.id.tv_type_name, Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
