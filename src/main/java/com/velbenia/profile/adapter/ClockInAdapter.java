/*
 * Fills one clock-in log row with the avatar, name, comment, time, like count and a like icon
 * chosen by type. It also exposes the like area as a child click target.
 */
package com.velbenia.profile.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.profile.R;
import com.velbenia.profile.resBean.ClockInLog;

public class ClockInAdapter extends BaseQuickAdapter<ClockInLog, BaseViewHolder> {

    public ClockInAdapter() {
        super(R.layout.layout_clock_in_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInLog item) {
        // An empty avatar URL sets the default head directly instead of calling GlideUtils. The
        // same drawable is also passed to loadImage for non-empty URLs.
        if (TextUtils.isEmpty(item.getAvatar())) {
            helper.setImageResource(R.id.iv_head, R.drawable.icon_head_default);
        }else {
            GlideUtils.getInstance().loadImage(mContext, helper.getView(R.id.iv_head),
                    item.getAvatar(), true, R.drawable.icon_head_default);
        }
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_content, item.getComment());
        helper.setText(R.id.tv_date, item.getAddTime());
        helper.setText(R.id.tv_heart, String.valueOf(item.getGiveALike()));
        // Type 0 selects the uncollect icon; any other value selects the collect icon.
        helper.setImageResource(R.id.iv_heart, item.getType() == 0 ? R.drawable.icon_college_uncollect : R.drawable.icon_college_collect);
        // Registering ll_like sends its taps to the adapter's child-click listener, which the host
        // must set to react to likes.
        helper.addOnClickListener(R.id.ll_like);
    }
}
