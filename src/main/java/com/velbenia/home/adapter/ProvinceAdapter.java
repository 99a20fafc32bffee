/*
 * Shows each province as a single row holding only its name. It registers no child clicks, so row
 * taps go through the adapter's item-click listener.
 */
package com.velbenia.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.bean.Province;
import com.velbenia.home.R;

public class ProvinceAdapter extends BaseQuickAdapter<Province, BaseViewHolder> {

    public ProvinceAdapter() {
        super(R.layout.layout_province_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Province item) {
        helper.setText(R.id.tv_province, item.getName());
    }
}
