/*
 * Renders paper categories as a list, each row showing the category name above a six-column grid
 * of its results. Every row's grid uses a SheetItemAdapter that shares the single listener given
 * to this adapter.
 */
package com.velbenia.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.home.R;
import com.velbenia.home.bean.PaperCategory;

public class CategoryAdapter extends BaseQuickAdapter<PaperCategory, BaseViewHolder> {

    private OnItemClickListener listener;

    public CategoryAdapter(OnItemClickListener listener) {
        super(R.layout.layout_paper_sheet_item);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperCategory item) {
        helper.setText(R.id.tv_category_name, item.getCategoryName());
        RecyclerView recyclerView = helper.getView(R.id.rv_grid);
        // Layout manager and item adapter are rebuilt on every bind, so a recycled row never keeps
        // the previous category's grid or data.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        SheetItemAdapter adapter = new SheetItemAdapter();
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getResultList());
        adapter.setOnItemClickListener(listener);
    }
}
