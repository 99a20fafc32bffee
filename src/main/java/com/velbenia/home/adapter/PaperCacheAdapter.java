/*
 * Lists cached papers with their title and date, plus a selection circle that shows only while the
 * shared inOperate flag is true. Callers switch modes with setInOperate, and rows change only when
 * they are bound again. Taps on the circle arrive as child clicks.
 */
package com.velbenia.home.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.utils.DimenUtil;
import com.velbenia.home.R;
import com.velbenia.home.resBean.PaperCache;

public class PaperCacheAdapter extends BaseQuickAdapter<PaperCache, BaseViewHolder> {
    private boolean inOperate;

    public PaperCacheAdapter() {
        super(R.layout.layout_paper_cache);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperCache item) {
        // A cache entry without a paper gets blank texts, so a recycled row never keeps the
        // previous entry's title or date.
        if (item.getExamPaper() != null) {
            helper.setText(R.id.tv_paper_title, item.getExamPaper().getPaperName());
            helper.setText(R.id.tv_date, item.getExamPaper().getAddTime());
        } else {
            helper.setText(R.id.tv_paper_title, "");
            helper.setText(R.id.tv_date, "");
        }
        //操作标记
        helper.setGone(R.id.iv_select, inOperate);
        helper.setImageResource(R.id.iv_select, item.isSelect() ? R.drawable.icon_select_circle : R.drawable.icon_unselect_circle);
        //宽度
        ConstraintLayout mView = helper.getView(R.id.ll_content);
        ViewGroup.LayoutParams mParams = mView.getLayoutParams();
        // The row is as wide as the screen minus 30dp. For example, if dp2px(30) is 90px, a
        // 1080px-wide screen gives 990px.
        mParams.width = AppUtil.getScreenWidth(mContext) - DimenUtil.dp2px(30.0F);
        mView.setLayoutParams(mParams);

        helper.addOnClickListener(R.id.iv_select);
    }

    public boolean isInOperate() {
        return inOperate;
    }

    public void setInOperate(boolean inOperate) {
        this.inOperate = inOperate;
    }
}
