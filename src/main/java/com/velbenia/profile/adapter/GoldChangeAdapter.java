/*
 * Builds the description line for one coin-history row. The amount parts are highlighted in a
 * fixed colour with spans whose offsets are counted from the literal text around them.
 */
package com.velbenia.profile.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.profile.R;
import com.velbenia.profile.resBean.GoldChange;

public class GoldChangeAdapter extends BaseQuickAdapter<GoldChange, BaseViewHolder> {

    public GoldChangeAdapter() {
        super(R.layout.layout_my_coin_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldChange item) {
        helper.setText(R.id.tv_date, item.getAddTime());
        // goldType 10 gets a sentence with two highlights, a coin amount and a day count. Every
        // other type gets one highlight built from goldTypeName.
        if (item.getGoldType() == 10) {
            String value = item.getValue() + "币";
            String word_coin_day = item.getWordCoinDay() + "天";
            SpannableString style = new SpannableString("消耗" + value + "兑换了个" + word_coin_day + "的任务");

            // The offsets assume a two-character prefix and a four-character connector. For
            // example, value 5 gives "5币" at [2,4) and day 7 gives "7天" at 2+2+4=8, so [8,10).
            // Changing the literal text means changing these offsets.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#1B91FB")), 2, 2 + value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#1B91FB")), 2 + value.length() + 4, 2 + value.length() + 4 + word_coin_day.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_content, style);
        } else {
            String value = item.getValue() + item.getGoldTypeName();
            SpannableString style = new SpannableString("消耗" + value + "兑换了个解析视频");
            // Same two-character prefix, so the span covers the value and the type name, e.g. [2,
            // 2+value.length()).
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#1B91FB")), 2, 2 + value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_content, style);
        }
    }
}
