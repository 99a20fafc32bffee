/*
 * Draws one numbered cell per question in the result sheet and colours each cell by its answer
 * status.
 */
package com.velbenia.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.home.R;
import com.velbenia.home.bean.ResultQuestion;

public class ResultSheetItemAdapter extends BaseQuickAdapter<ResultQuestion, BaseViewHolder> {
    //答案标记
    public static final int ANSWER_ERROR = 0;//错误
    public static final int ANSWER_RIGHT = 1;//正确
    public static final int ANSWER_UNDO = 2;//未做

    public ResultSheetItemAdapter() {
        super(R.layout.layout_sheet_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultQuestion item) {
        helper.setText(R.id.tv_question_num, String.valueOf(item.getQuestionNumber()));
        //答题状态
        switch (item.getStatus()) {
            case ANSWER_UNDO:
                helper.setTextColor(R.id.tv_question_num, mContext.getResources().getColor(R.color.dark_black_9));
                helper.setBackgroundRes(R.id.tv_question_num, R.drawable.bg_sheet_item_normal);
                break;
            case ANSWER_ERROR:
                helper.setTextColor(R.id.tv_question_num, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.tv_question_num, R.drawable.bg_answer_error);
                break;
            case ANSWER_RIGHT:
                helper.setTextColor(R.id.tv_question_num, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.tv_question_num, R.drawable.bg_answer_right);
                break;
        }
    }
}
