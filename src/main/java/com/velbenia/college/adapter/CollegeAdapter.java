package com.velbenia.college.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.college.R;
import com.velbenia.college.resBean.College;

/**
 * Binds each College to a list row showing its badge image, name, HTML description and like count.
 */
public class CollegeAdapter extends BaseQuickAdapter<College, BaseViewHolder> {

    public CollegeAdapter() {
        super(R.layout.layout_college_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, College item) {
        GlideUtils.getInstance().loadImage(mContext, (ImageView) helper.getView(R.id.iv_college), item.getSchoolBadge(), true);
        helper.setText(R.id.tv_college, item.getAcademyName());
        // A non-empty description is parsed as HTML. The else clears the text so a recycled row
        // does not keep the previous college's description.
        if (!TextUtils.isEmpty(item.getAcademyDesc())) {
            helper.setText(R.id.tv_desc, Html.fromHtml(item.getAcademyDesc()));
        } else {
            helper.setText(R.id.tv_desc, "");
        }
        // The count is turned into a String so it is shown as text.
        helper.setText(R.id.tv_heart, String.valueOf(item.getGiveALike()));
    }
}
