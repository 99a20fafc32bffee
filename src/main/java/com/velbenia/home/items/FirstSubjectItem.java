/*
 * Renders a top-level Subject as an expandable group row in the tree list, and turns each of its
 * children into a SecondSubjectItem node beneath it. The tree library calls initChild with the
 * bound Subject to build the child nodes, and calls onBindViewHolder to fill the shared
 * layout_subject_item row. Binding shows the name and an answered/total count. It then derives a
 * percent score from the answered and wrong counts and uses it to show, hide and size five shadow
 * views in 20-point bands, so fewer shadows remain as the score rises. No state is kept beyond the
 * data field inherited from the base class.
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

public class FirstSubjectItem extends TreeItemGroup<Subject> {

    /**
     * Each element of getChildren() becomes one SecondSubjectItem, and passing this makes this
     * item their parent group.
     */
    @Override
    protected List<TreeItem> initChild(Subject data) {
        //创建子节点
        return ItemHelperFactory.createItems(data.getChildren(),
                SecondSubjectItem.class, this);
    }

    @Override
    public int getLayoutId() {
        // Same row layout as SecondSubjectItem; in binding, the two levels differ only in the
        // visibility of the fold icon and the separator.
        return R.layout.layout_subject_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder) {
        viewHolder.setText(R.id.tv_title, data.getName());
        // Top-level rows hide the fold icon and separator, which SecondSubjectItem shows; both are
        // set explicitly on every bind.
        viewHolder.setVisible(R.id.iv_fold_up, false);
        viewHolder.setVisible(R.id.bg_separator, false);
        // Shows answered over total, e.g. 12 answered of 30 gives "12/30".
        viewHolder.setText(R.id.tv_num, data.getUserQuestionCount() + "/" + data.getQuestionCount());

        // Score is the share of answered questions not counted as wrong, in whole percent
        // truncated toward zero: 10 answered with 3 wrong gives (10 - 3) * 100 / 10 = 70. Because
        // the arithmetic is float, zero answered never throws. With 0 answered and 0 wrong the
        // result is NaN, which casts to 0. With 0 answered and some wrong it is negative infinity,
        // which casts to Integer.MIN_VALUE and lands in the final else.
        int progress = (int) (((float) data.getUserQuestionCount() - data.getUserQuesErrCount()) * 100f / data.getUserQuestionCount());
        // There are five 20-point bands. In band k (0 to 4), shadows before k+1 are hidden, shadow
        // k+1 shrinks by how far the score sits inside the band, and the rest show at full width
        // 10. Every shadow's visibility is set in every branch, so nothing from an earlier bind
        // stays behind.
        if (progress >= 0 && progress < 20) {
            viewHolder.setVisible(R.id.view_shadow1, true);
            viewHolder.setVisible(R.id.view_shadow2, true);
            viewHolder.setVisible(R.id.view_shadow3, true);
            viewHolder.setVisible(R.id.view_shadow4, true);
            viewHolder.setVisible(R.id.view_shadow5, true);
            // The cast requires each shadow view to sit in a ConstraintLayout; any other parent
            // would throw ClassCastException here.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow1).getLayoutParams();
            // The width argument falls from 10 at score 0 to 1 at score 19 in integer steps, e.g.
            // score 7 gives 10 - 7 / 2 = 10 - 3 = 7.
            params.width = DimenUtil.dp2px(10 - progress / 2);
            viewHolder.getView(R.id.view_shadow1).setLayoutParams(params);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) viewHolder.getView(R.id.view_shadow2).getLayoutParams();
            // Trailing shadows are put back to width 10 because a previous bind may have shrunk
            // them.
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
            // Score 33 gives 10 - 13 / 2 = 10 - 6 = 4.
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
            // The same band rule is offset by 40: score 47 gives 10 - 3 = 7, and shadows 1 and 2
            // stay hidden.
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
            // Score 79 gives 10 - 19 / 2 = 1, the narrowest width any band produces.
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
            // Only shadow 5 remains; score 90 gives 10 - 5 = 5.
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
