/*
 * Fills a study-plan row with the book cover, the title, a daily-count and time-limit notice, an
 * active or deletable status, a progress bar and a learned-of-total count. Taps on the delete area
 * go to the adapter's child-click listener.
 */
package com.velbenia.study.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.study.R;
import com.velbenia.study.resBean.WordPlanRes;

public class PlanAdapter extends BaseQuickAdapter<WordPlanRes, BaseViewHolder> {

    public PlanAdapter() {
        super(R.layout.layout_plan_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WordPlanRes wordPlanRes) {
        GlideUtils.getInstance().loadImage(mContext, (ImageView) baseViewHolder.getView(R.id.iv_book), wordPlanRes.getAvatar(), true);
        baseViewHolder.setText(R.id.tv_book_name, wordPlanRes.getTitle());
        baseViewHolder.setText(R.id.tv_plan_notify, mContext.getString(R.string
                .plan_detail_notify, wordPlanRes.getDailyStudyCount(), wordPlanRes.getTimeLimit()));
        // An active plan shows the now-learning label in blue and hides iv_delete through
        // setGone(false). Otherwise the label reads delete in red and the icon is shown.
        if (wordPlanRes.isStatus()) {
            baseViewHolder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.light_blue_5));
            baseViewHolder.setText(R.id.tv_status, mContext.getString(R.string.now_learning));
            baseViewHolder.setGone(R.id.iv_delete, false);
        } else {
            baseViewHolder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_1));
            baseViewHolder.setText(R.id.tv_status, mContext.getString(R.string.delete));
            baseViewHolder.setGone(R.id.iv_delete, true);
        }

        // Progress is a fraction scaled to a percentage and truncated by the cast, so 0.456
        // becomes 45.
        baseViewHolder.setProgress(R.id.progress_bar, (int) (wordPlanRes.getLearningProgress() * 100));
        baseViewHolder.setText(R.id.tv_progress, mContext.getString(R.string.study_count,
                wordPlanRes.getLearnedCount(), wordPlanRes.getTotalWords()));

        baseViewHolder.addOnClickListener(R.id.ll_delete);
    }
}
