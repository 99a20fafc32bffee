/*
 * Lists each reviewed word with a progress bar for its review count and the number of days until
 * its next review.
 */
package com.velbenia.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.study.R;
import com.velbenia.study.resBean.ReviewTestResult;

/**
 * 复习测试结果
 */
public class ReviewTestResultAdapter extends BaseQuickAdapter<ReviewTestResult, BaseViewHolder> {


    public ReviewTestResultAdapter() {
        super(R.layout.layout_review_test_result);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReviewTestResult reviewTestResult) {
        // The float cast avoids integer division. A count of 3 gives 3/5*100 = 60, where int math
        // would give 0.
        baseViewHolder.setProgress(R.id.progress_bar, (int) ((float) reviewTestResult.getReviewCount() / 5 * 100));
        baseViewHolder.setText(R.id.tv_name, reviewTestResult.getWord());
        baseViewHolder.setText(R.id.tv_day, mContext.getString(R.string.after_day, reviewTestResult.getNextDay()));
    }
}
