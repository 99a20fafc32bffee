/*
 * Binds ranking rows. Ranks 1 to 3 show a medal image and hide the number, and every other rank
 * shows the number as text. The avatar, nickname, academy name and prize text are then filled in
 * for every row.
 */
package com.velbenia.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.home.R;
import com.velbenia.home.resBean.RankPer;

public class RankListAdapter extends BaseQuickAdapter<RankPer, BaseViewHolder> {

    public RankListAdapter() {
        super(R.layout.layout_rank_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankPer item) {
        //排名
        if (item.getRank() == 1) {
            helper.setVisible(R.id.iv_rank, true);
            helper.setVisible(R.id.tv_rank, false);
            helper.setImageResource(R.id.iv_rank, R.drawable.icon_rank_first);
        } else if (item.getRank() == 2) {
            helper.setVisible(R.id.iv_rank, true);
            helper.setVisible(R.id.tv_rank, false);
            helper.setImageResource(R.id.iv_rank, R.drawable.icon_rank_second);
        } else if (item.getRank() == 3) {
            helper.setVisible(R.id.iv_rank, true);
            helper.setVisible(R.id.tv_rank, false);
            helper.setImageResource(R.id.iv_rank, R.drawable.icon_rank_third);
        } else {
            helper.setVisible(R.id.iv_rank, false);
            helper.setVisible(R.id.tv_rank, true);
            helper.setText(R.id.tv_rank, String.valueOf(item.getRank()));
        }
        //头像
        GlideUtils.getInstance().loadImage(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(), true);
        //姓名
        helper.setText(R.id.tv_name, item.getNickName());
        //院校
        helper.setText(R.id.tv_college_name, item.getAcademyName());
        //奖项
        helper.setText(R.id.tv_prize, item.getName() + " * " + item.getCompetitionDangradeStar());
    }
}
