/*
 * Binds each game row to its name and its avatar picture, which GlideUtils loads from the item's
 * avatar URL into the logo view every time the row is bound, including when a recycled row is
 * reused.
 */
package com.velbenia.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.home.R;
import com.velbenia.home.resBean.GameInfo;

public class GameAdapter extends BaseQuickAdapter<GameInfo, BaseViewHolder> {

    public GameAdapter() {
        super(R.layout.layout_rank_game_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameInfo item) {
        GlideUtils.getInstance().loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo), item.getAvatarUrl(), true);
        helper.setText(R.id.tv_name, item.getName());
    }
}
