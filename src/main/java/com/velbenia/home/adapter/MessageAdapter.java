/*
 * Binds each notice to a message row with its date, title, a read label and an optional poster
 * image. The detail button is registered as a child click, so the hosting screen handles it
 * through the adapter's child-click listener.
 */
package com.velbenia.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.home.R;
import com.velbenia.home.resBean.HomeNotice;

public class MessageAdapter extends BaseQuickAdapter<HomeNotice, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.layout_message_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNotice item) {
        helper.setText(R.id.tv_date, item.getAddTime());
        helper.setText(R.id.tv_content, item.getTitle());
        // The read flag picks both the text and the background, so a read notice shows the read
        // string on the main-colour shape and an unread one shows the unread string on the red
        // shape.
        helper.setText(R.id.tv_read, item.isRead() ? mContext.getString(R.string.already_read) : mContext.getString(R.string.unread));
        helper.setBackgroundRes(R.id.tv_read, item.isRead() ? R.drawable.bg_main_radius_btn : R.drawable.bg_red_radius_btn);
        helper.addOnClickListener(R.id.tv_view_detail);
        //海报
        helper.setGone(R.id.iv_img, !TextUtils.isEmpty(item.getPosterUrl()));
        GlideUtils.getInstance().loadImage(mContext, (ImageView) helper.getView(R.id.iv_img), item.getPosterUrl(), false);
    }
}
