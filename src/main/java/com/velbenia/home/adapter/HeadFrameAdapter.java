/*
 * Binds a head frame choice: an id of 0 shows the default image, any other id hides the default
 * and loads the frame's picture. Both selection rings turn visible or invisible together with
 * isSelected.
 */
package com.velbenia.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.home.R;
import com.velbenia.home.resBean.HeadFrame;

public class HeadFrameAdapter extends BaseQuickAdapter<HeadFrame, BaseViewHolder> {

    public HeadFrameAdapter() {
        super(R.layout.layout_head_frame_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadFrame item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setGone(R.id.iv_default, item.getHeadPortraitId() == 0);
        helper.setGone(R.id.iv_head, item.getHeadPortraitId() == 0 ? false : true);
        // The picture is loaded only for a non-zero id, so getHeadPortrait is never read for the
        // default entry.
        if (item.getHeadPortraitId() != 0) {
            GlideUtils.getInstance().loadImage(mContext, (ImageView) helper.getView(R.id.iv_head), item.getHeadPortrait().getPicUrl(), true);
        }
        helper.setVisible(R.id.bg_select_out, item.isSelected());
        helper.setVisible(R.id.bg_select_in, item.isSelected());
    }
}
