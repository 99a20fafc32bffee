/*
 * Renders a result sheet as a list of categories, each showing its name above a six-column grid of
 * its questions. Every bound row builds a fresh ResultSheetItemAdapter for its inner grid and
 * hands it the one listener given to this adapter, so a click on any question in any category
 * reaches the same handler.
 */
package com.velbenia.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.home.R;
import com.velbenia.home.bean.ResultSheetCategory;

public class AnalysisSheetAdapter extends BaseQuickAdapter<ResultSheetCategory, BaseViewHolder> {

    private OnItemClickListener listener;

    public AnalysisSheetAdapter(OnItemClickListener listener) {
        super(R.layout.layout_result_category);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultSheetCategory item) {
        helper.setText(R.id.tv_category_name, item.getCategoryName());
        RecyclerView recyclerView = helper.getView(R.id.rv_grid);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        ResultSheetItemAdapter adapter = new ResultSheetItemAdapter();
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getQuestionList());
        adapter.setOnItemClickListener(listener);
    }
}
