/*
 * Lists result categories, each with its name and a nested six-column grid of its questions drawn
 * by ResultSheetItemAdapter.
 */
package com.velbenia.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.home.R;
import com.velbenia.home.bean.ResultSheetCategory;

public class ResultSheetAdapter extends BaseQuickAdapter<ResultSheetCategory, BaseViewHolder> {

    public ResultSheetAdapter() {
        super(R.layout.layout_result_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultSheetCategory item) {
        helper.setText(R.id.tv_category_name, item.getCategoryName());
        //网格
        RecyclerView mRecyclerView = helper.getView(R.id.rv_grid);
        // A new grid manager and item adapter are built on every bind, so a recycled row always
        // shows only the current category's questions. With six columns, 14 questions fill three
        // rows and the last row holds two.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        ResultSheetItemAdapter mAdapter = new ResultSheetItemAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(item.getQuestionList());
    }
}
