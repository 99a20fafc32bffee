/*
 * Binds a level card in the rank game screen: clickable levels get the unlocked background, and
 * isState switches between two looks. When it is true the title uses the rank game colour and the
 * star row shows; when false the title turns grey and the lock icon and a star count show instead.
 */
package com.velbenia.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.home.R;
import com.velbenia.home.resBean.GameLevel;

public class GameLevelAdapter extends BaseQuickAdapter<GameLevel, BaseViewHolder> {

    public GameLevelAdapter() {
        super(R.layout.layout_rank_level_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameLevel item) {
        helper.setBackgroundRes(R.id.ll_content, item.isClickable() ? R.drawable.bg_rank_unlock : R.drawable.bg_rank_lock);
        GlideUtils.getInstance().loadImage(mContext, (ImageView) helper.getView(R.id.iv_prize), item.getAvatar(), true);
        helper.setText(R.id.tv_title, item.getName());
        helper.setTextColor(R.id.tv_title, item.isState() ? mContext.getResources().getColor(R.color.rank_game_title) :
                mContext.getResources().getColor(R.color.light_gray_29));
        // tv_count and iv_lock show only when isState is false, the opposite of ll_star, so
        // exactly one of the two star displays is visible.
        helper.setGone(R.id.tv_count, item.isState() ? false : true);
        helper.setText(R.id.tv_count, "* " + item.getStarCount());
        helper.setGone(R.id.ll_star, item.isState());
        helper.setGone(R.id.iv_lock, item.isState() ? false : true);

        // From one to five stars, one icon is drawn per star and the number is hidden; outside
        // that range a single icon is followed by the count, so 3 shows three icons while 8 shows
        // one icon and x8, and 0 shows one icon and x0.
        helper.setGone(R.id.iv_star1, true);
        helper.setGone(R.id.iv_star2, item.getStarCount() > 1 && item.getStarCount() < 6);
        helper.setGone(R.id.iv_star3, item.getStarCount() > 2 && item.getStarCount() < 6);
        helper.setGone(R.id.iv_star4, item.getStarCount() > 3 && item.getStarCount() < 6);
        helper.setGone(R.id.iv_star5, item.getStarCount() > 4 && item.getStarCount() < 6);

        helper.setGone(R.id.tv_star_num, (item.getStarCount() > 0 && item.getStarCount() < 6) ? false : true);
        helper.setText(R.id.tv_star_num, "x" + item.getStarCount());

    }
}
