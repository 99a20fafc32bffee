/*
 * Draws a row of date labels where the selected one gets the indicator colour and background and
 * the others white text on a transparent background. Both attributes are set on every bind, so a
 * recycled label never keeps a former selection.
 */
package com.velbenia.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.home.R;
import com.velbenia.home.bean.IndicatorBean;

public class IndicatorAdapter extends BaseQuickAdapter<IndicatorBean, BaseViewHolder> {

    public IndicatorAdapter() {
        super(R.layout.layout_indicator_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndicatorBean item) {
        helper.setText(R.id.tv_date, item.getDate());
        helper.setTextColor(R.id.tv_date, item.isSelect() ? mContext.getResources().getColor(R.color.indicator_selected)
                : mContext.getResources().getColor(R.color.white));
        helper.setBackgroundRes(R.id.tv_date, item.isSelect() ? R.drawable.bg_indicator_selected
                : R.color.transparent);
    }
}
