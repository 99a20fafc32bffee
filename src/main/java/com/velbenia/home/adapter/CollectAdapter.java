/*
 * Binds one row of a collapsible collection list, where the item's type sets its depth: type 1 has
 * no leading blank, type 2 is indented by the blank view, and type 3 is indented, drawn in a
 * darker colour and has its fold arrow made invisible so the row keeps its width. The body and
 * separator show only while the item is open.
 */
package com.velbenia.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.home.R;
import com.velbenia.home.bean.CollectBean;

public class CollectAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {

    public CollectAdapter() {
        super(R.layout.layout_collect_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        helper.setImageResource(R.id.iv_fold, item.isChildOpen() ? R.drawable.icon_fold_down : R.drawable.icon_fold_up);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num, mContext.getString(R.string.question_num, item.getCount()));
        helper.setTextColor(R.id.tv_name, item.getType() == 3 ? mContext.getResources().getColor(R.color.dark_black_2) :
                mContext.getResources().getColor(R.color.black));
        helper.setGone(R.id.ll_content, item.isOpen());
        helper.setGone(R.id.view_separator, item.isOpen());
        // Taps on the arrow go to the adapter's item-child click listener rather than the row
        // click, so the hosting screen decides what to expand.
        helper.addOnClickListener(R.id.iv_fold);

        switch (item.getType()) {
            case 1:
                helper.setGone(R.id.view_blank, false);
                helper.setVisible(R.id.iv_fold, true);
                break;
            case 2:
                helper.setGone(R.id.view_blank, true);
                helper.setVisible(R.id.iv_fold, true);
                break;
            case 3:
                helper.setVisible(R.id.view_blank, true);
                helper.setVisible(R.id.iv_fold, false);
                break;
        }
    }
}
