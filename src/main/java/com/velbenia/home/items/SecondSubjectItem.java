/*
 * Binds a second-level Subject as a group row in the tree list and creates one ThirdSubjectItem
 * node for each element of its getChildren(). It shares layout_subject_item and the
 * progress-shading logic with FirstSubjectItem, but shows the fold icon and separator that the top
 * level hides. The tree library calls initChild to build the subtree and onBindViewHolder to fill
 * the row. Each bind sets every shadow's visibility afresh from the bound Subject's counts alone.
 */
package com.velbenia.home.items;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.velbenia.base.utils.DimenUtil;
import com.velbenia.home.R;
import com.velbenia.home.resBean.Subject;

import java.util.List;

public class SecondSubjectItem extends TreeItemGroup<Subject> {

    /**
     * Each child Subject becomes a ThirdSubjectItem with this item as its parent group.
     */
    @Override
    protected List<TreeItem> initChild(Subject data) {
        //创建子节点
        return ItemHelperFactory.createItems(data.getChildren(), ThirdSubjectItem.class, this);
    }

    @Override
    public int getLayoutId() {
        // Same layout resource as FirstSubjectItem, so every view id set below must exist in it.
        return R.layout.layout_subject_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder) {
        viewHolder.setText(R.id.tv_title, data.getName());
        // Shown here and hidden in FirstSubjectItem; setting them on every bind means the row
        // never depends on a previous bind.
        viewHolder.setVisible(R.id.iv_fold_up, true);
        viewHolder.setVisible(R.id.bg_separator, true);
        // The count text is answered over total, e.g. 5 of 8 answered reads "5/8".
        viewHolder.setText(R.id.tv_num, data.getUserQuestionCount() + "/" + data.getQuestionCount());

        // Percent of answered questions not marked wrong, truncated: 8 answered with 2 wrong gives
        // 600 / 8 = 75. Float math means zero answered never throws. With no errors the result is
        // NaN and casts to 0, so all five shadows are shown. With errors it is negative infinity,
        // which casts to Integer.MIN_VALUE and falls to the last else.
        int progress = (int) (((float) data.getUserQuestionCount() - data.getUserQuesErrCount()) * 100f / data.getUserQuestionCount());
        // Bands are 20 points wide. The band index picks the first visible shadow. That shadow's
        // width shrinks with the score's offset into the band, by half a unit per point rounded
        // down. Later shadows get full width 10.
        if (progress >= 0 && progress < 20) {
            viewHolder.setVisible(R.id.view_shadow1, true);
            viewHolder.setVisible(R.id.view_shadow2, true);
            viewHolder.setVisible(R.id.view_shadow3, true);
            viewHolder.setVisible(R.id.view_shadow4, true);
            viewHolder.setVisible(R.id.view_shadow5, true);
            // The cast assumes the shadow's parent is a ConstraintLayout; each changed params
            // object is set back on the view so the new width takes effect.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow1).getLayoutParams();
            // Score 0 gives full width 10; score 15 gives 10 - 7 = 3.
            params.width = DimenUtil.dp2px(10 - progress / 2);
            viewHolder.getView(R.id.view_shadow1).setLayoutParams(params);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow2).getLayoutParams();
            // Reset to full width, since an earlier bind with a higher score may have narrowed
            // this shadow.
            params2.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow2).setLayoutParams(params2);
            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow3).getLayoutParams();
            params3.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow3).setLayoutParams(params3);
            ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow4).getLayoutParams();
            params4.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow4).setLayoutParams(params4);
            ConstraintLayout.LayoutParams params5 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow5).getLayoutParams();
            params5.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow5).setLayoutParams(params5);
        } else if (20 <= progress && progress < 40) {
            viewHolder.setVisible(R.id.view_shadow1, false);
            viewHolder.setVisible(R.id.view_shadow2, true);
            viewHolder.setVisible(R.id.view_shadow3, true);
            viewHolder.setVisible(R.id.view_shadow4, true);
            viewHolder.setVisible(R.id.view_shadow5, true);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow2).getLayoutParams();
            // Score 20 gives 10 at the start of the band; score 39 gives 10 - 9 = 1.
            params2.width = DimenUtil.dp2px(10 - (progress - 20) / 2);
            viewHolder.getView(R.id.view_shadow2).setLayoutParams(params2);
            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow3).getLayoutParams();
            params3.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow3).setLayoutParams(params3);
            ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow4).getLayoutParams();
            params4.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow4).setLayoutParams(params4);
            ConstraintLayout.LayoutParams params5 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow5).getLayoutParams();
            params5.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow5).setLayoutParams(params5);
        } else if (40 <= progress && progress < 60) {
            viewHolder.setVisible(R.id.view_shadow1, false);
            viewHolder.setVisible(R.id.view_shadow2, false);
            viewHolder.setVisible(R.id.view_shadow3, true);
            viewHolder.setVisible(R.id.view_shadow4, true);
            viewHolder.setVisible(R.id.view_shadow5, true);
            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow3).getLayoutParams();
            // Score 50 gives 10 - 5 = 5.
            params3.width = DimenUtil.dp2px(10 - (progress - 40) / 2);
            viewHolder.getView(R.id.view_shadow3).setLayoutParams(params3);
            ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow4).getLayoutParams();
            params4.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow4).setLayoutParams(params4);
            ConstraintLayout.LayoutParams params5 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow5).getLayoutParams();
            params5.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow5).setLayoutParams(params5);
        } else if (60 <= progress && progress < 80) {
            viewHolder.setVisible(R.id.view_shadow1, false);
            viewHolder.setVisible(R.id.view_shadow2, false);
            viewHolder.setVisible(R.id.view_shadow3, false);
            viewHolder.setVisible(R.id.view_shadow4, true);
            viewHolder.setVisible(R.id.view_shadow5, true);
            ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow4).getLayoutParams();
            // Score 64 gives 10 - 2 = 8.
            params4.width = DimenUtil.dp2px(10 - (progress - 60) / 2);
            viewHolder.getView(R.id.view_shadow4).setLayoutParams(params4);
            ConstraintLayout.LayoutParams params5 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow5).getLayoutParams();
            params5.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow5).setLayoutParams(params5);
        } else if (80 <= progress && progress < 100) {
            viewHolder.setVisible(R.id.view_shadow1, false);
            viewHolder.setVisible(R.id.view_shadow2, false);
            viewHolder.setVisible(R.id.view_shadow3, false);
            viewHolder.setVisible(R.id.view_shadow4, false);
            viewHolder.setVisible(R.id.view_shadow5, true);
            ConstraintLayout.LayoutParams params5 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow5).getLayoutParams();
            // Score 99 gives 10 - 9 = 1; a full 100 drops into the else instead.
            params5.width = DimenUtil.dp2px(10 - (progress - 80) / 2);
            viewHolder.getView(R.id.view_shadow5).setLayoutParams(params5);
        } else {
            viewHolder.setVisible(R.id.view_shadow1, false);
            viewHolder.setVisible(R.id.view_shadow2, false);
            viewHolder.setVisible(R.id.view_shadow3, false);
            viewHolder.setVisible(R.id.view_shadow4, false);
            viewHolder.setVisible(R.id.view_shadow5, false);
        }
    }

}
