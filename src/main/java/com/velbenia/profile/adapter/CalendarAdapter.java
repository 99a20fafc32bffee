/*
 * Renders one calendar day cell per DateBean in tv_day. It picks the background, text colour and
 * label from the bean's fields in a fixed priority: hidden when empty, then selection, then
 * todayStatus, then status.
 */
package com.velbenia.profile.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.profile.R;
import com.velbenia.profile.bean.DateBean;

/**
 * Binds one calendar cell per DateBean; every visible branch sets background,
 * text colour and text.
 */
public class CalendarAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

    /**
     * Every cell inflates layout_calendar_item, so tv_day must exist in that layout.
     */
    public CalendarAdapter() {
        super(R.layout.layout_calendar_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateBean item) {
        // A bean with both day and date empty is a padding cell. Only its visibility changes, so
        // any background and text already on a recycled view stay but are hidden.
        if (TextUtils.isEmpty(item.getDay()) && TextUtils.isEmpty(item.getDate())) {
            helper.setVisible(R.id.tv_day, false);
        } else {
            helper.setVisible(R.id.tv_day, true);
            // Selection is tested first, so a selected day shows the selected background even when
            // its todayStatus is 3 or its status is set.
            if (item.isSelect()) {
                helper.setBackgroundRes(R.id.tv_day, R.drawable.bg_today_no_clock_in);
                helper.setTextColor(R.id.tv_day,mContext.getResources().getColor(R.color.black));
                helper.setText(R.id.tv_day, item.getDay());
            } else if (item.getTodayStatus() == 3) {
                helper.setBackgroundColor(R.id.tv_day, mContext.getResources().getColor(R.color.transparent));
                helper.setTextColor(R.id.tv_day,mContext.getResources().getColor(R.color.black));
                helper.setText(R.id.tv_day, item.getDay());
            } else {
                if (item.getStatus() == -1) {
                    helper.setBackgroundRes(R.id.tv_day, R.drawable.bg_no_clock_in);
                    helper.setTextColor(R.id.tv_day,mContext.getResources().getColor(R.color.black));
                    helper.setText(R.id.tv_day, item.getDay());
                } else if (item.getStatus() == 0) {
                    helper.setBackgroundRes(R.id.tv_day, R.drawable.bg_clock_in);
                    helper.setTextColor(R.id.tv_day,mContext.getResources().getColor(R.color.white));
                    helper.setText(R.id.tv_day, item.getDay());
                } else if (item.getStatus() == 1) {
                    helper.setBackgroundRes(R.id.tv_day, R.drawable.bg_re_clock_in);
                    helper.setTextColor(R.id.tv_day,mContext.getResources().getColor(R.color.white));
                    // Status 1 shows the re string instead of the day number, unlike every other
                    // visible branch.
                    helper.setText(R.id.tv_day, mContext.getString(R.string.re));
                }
            }
        }
    }
}
