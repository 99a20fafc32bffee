/*
 * Binds one study-room member's ranking row: a medal icon or a rank number, the avatar, the
 * nickname, today's and total study time formatted by TimeUtil, the like count, continuous and
 * total focus days, a like icon and a status marker. Taps on the praise area go to the adapter's
 * child-click listener.
 */
package com.velbenia.study.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.utils.TimeUtil;
import com.velbenia.study.R;
import com.velbenia.study.resBean.RoomPersonRank;

public class RoomPersonAdapter extends BaseQuickAdapter<RoomPersonRank, BaseViewHolder> {


    public RoomPersonAdapter() {
        super(R.layout.layout_room_person);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomPersonRank roomPersonRank) {
        int ranking = roomPersonRank.getRanking();
        // Ranks 1 to 3 show the medal icon and hide the number. Rank 4 and above show the number
        // instead, so rank 7 prints "7".
        baseViewHolder.setVisible(R.id.tv_rank, ranking > 3);
        baseViewHolder.setVisible(R.id.iv_rank, ranking <= 3);
        if (ranking == 1) {
            baseViewHolder.setImageResource(R.id.iv_rank, R.drawable.icon_room_first);
        } else if (ranking == 2) {
            baseViewHolder.setImageResource(R.id.iv_rank, R.drawable.icon_room_second);
        } else if (ranking == 3) {
            baseViewHolder.setImageResource(R.id.iv_rank, R.drawable.icon_room_third);
        } else {
            baseViewHolder.setText(R.id.tv_rank, String.valueOf(ranking));
        }


        // An empty or null avatar uses the local default head image and makes no network load.
        // Otherwise GlideUtils loads the URL with an extra drawable resource passed in.
        if (TextUtils.isEmpty(roomPersonRank.getUserAvatar())) {
            baseViewHolder.setImageResource(R.id.iv_head, R.drawable.icon_head_default);
        } else {
            GlideUtils.getInstance().loadImage(mContext, (ImageView) baseViewHolder.getView(R.id.iv_head),
                    roomPersonRank.getUserAvatar(), true, R.drawable.icon_default_head);
        }
        baseViewHolder.setText(R.id.tv_name, roomPersonRank.getNickName());
        baseViewHolder.setText(R.id.tv_learn_time, TimeUtil.studySecToHourDesc(roomPersonRank.getToDayTime()));
        baseViewHolder.setText(R.id.tv_focus_hour, TimeUtil.studySecToHourDesc(roomPersonRank.getLearnTime()));
        baseViewHolder.setText(R.id.tv_like, String.valueOf(roomPersonRank.getGiveALike()));
        baseViewHolder.setText(R.id.tv_continue_day, mContext.getString(R.string.room_continue_days, roomPersonRank.getContinuousFocusDayNum()));
        baseViewHolder.setText(R.id.tv_total_day, mContext.getString(R.string.room_total_days, roomPersonRank.getFocusDayNum()));
        // A like value of 0 picks the unliked icon, and any other value shows the liked one.
        baseViewHolder.setImageResource(R.id.iv_praise, roomPersonRank.getLike() == 0 ? R.drawable
                .icon_study_unlike : R.drawable.icon_study_like);
        baseViewHolder.setVisible(R.id.tv_status, roomPersonRank.isStatus());
        baseViewHolder.addOnClickListener(R.id.ll_praise);
    }
}
