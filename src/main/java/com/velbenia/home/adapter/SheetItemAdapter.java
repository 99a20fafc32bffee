/*
 * Draws the answer sheet during a test with one numbered cell per question, styled as answered or
 * unanswered by whether a user answer is present.
 */
package com.velbenia.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.home.R;
import com.velbenia.home.bean.PaperResult;

public class SheetItemAdapter extends BaseQuickAdapter<PaperResult, BaseViewHolder> {

    public SheetItemAdapter() {
        super(R.layout.layout_sheet_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperResult item) {
        helper.setText(R.id.tv_question_num, String.valueOf(item.getQuestionNum()));
        // Null and empty answers both count as unanswered and get dark text on the normal
        // background. Any non-empty answer gives white text on the selected background.
        if (TextUtils.isEmpty(item.getUserAnswer())) {
            helper.setTextColor(R.id.tv_question_num, mContext.getResources().getColor(R.color.dark_black_9));
            helper.setBackgroundRes(R.id.tv_question_num, R.drawable.bg_sheet_item_normal);
        } else {
            helper.setTextColor(R.id.tv_question_num, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_question_num, R.drawable.bg_sheet_item_select);
        }
    }
}
