/*
 * Shows frame level names as selectable tabs, swapping the background drawable on each bind by the
 * item's isSelect flag, so a change of selection shows only once the affected rows are bound
 * again.
 */
package com.velbenia.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.home.R;
import com.velbenia.home.bean.FrameLevel;

public class FrameLevelAdapter extends BaseQuickAdapter<FrameLevel, BaseViewHolder> {

    public FrameLevelAdapter() {
        super(R.layout.layout_frame_level_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrameLevel item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setBackgroundRes(R.id.tv_name, item.isSelect() ? R.drawable.bg_frame_level_selected : R.drawable.bg_frame_level_unselected);
    }
}
