/*
 * Renders one subject row in a tree list and handles taps on it. onBindViewHolder writes the
 * subject's name and an answered/total count. It then turns the share of answered questions
 * without errors into a 0–100 score and shows that score with five shadow views: the lower the
 * score, the more shadow stays visible. onClick checks the stored login state and either opens the
 * paper detail screen for this subject or sends the user to the login screen. Both methods read
 * the Subject held in the inherited data field.
 */
package com.velbenia.home.items;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.velbenia.base.utils.DimenUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.home.R;
import com.velbenia.home.resBean.Subject;

/**
 * Leaf item type for the tree list. The bound Subject arrives through TreeItem's data field, which
 * must be set before binding or clicking because both methods dereference it.
 */
public class ThirdSubjectItem extends TreeItem<Subject> {

    @Override
    public int getLayoutId() {
        // This layout holds the title, the count text, the fold arrow, the separator and the five
        // shadow views addressed below.
        return R.layout.layout_subject_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder) {
        viewHolder.setText(R.id.tv_title, data.getName());
        // INVISIBLE, unlike GONE, keeps the arrow's and the separator's space in the layout, so
        // the views around them are not shifted.
        viewHolder.getView(R.id.iv_fold_up).setVisibility(View.INVISIBLE);
        viewHolder.getView(R.id.bg_separator).setVisibility(View.INVISIBLE);
        // Shows answered over total; for example, 12 answered of 40 gives "12/40".
        viewHolder.setText(R.id.tv_num, data.getUserQuestionCount()+"/"+data.getQuestionCount());

        // The score is the percentage of answered questions without errors, truncated toward zero
        // by the int cast. For example, 12 answered with 3 errors gives (12-3)*100/12 = 75.0, so
        // the score is 75. Float math keeps the division from truncating before the multiply. With
        // 0 answered and 0 errors the quotient is NaN, and the cast turns it into 0.
        int score = (int)(((float) data.getUserQuestionCount() - data.getUserQuesErrCount())*100f/data.getUserQuestionCount());
        // Each band of 20 points hides one more shadow, in the order 1 to 5. Within the band, the
        // first shadow still visible shrinks from 10 dp toward 1 dp as the score rises, and every
        // visible shadow after it stays at 10 dp. A bound view can later show another subject, so
        // every branch sets the visibility of all five shadows.
        if (score >=0 && score <20){
            //阴影1~5
            viewHolder.setVisible(R.id.view_shadow1,true);
            viewHolder.setVisible(R.id.view_shadow2,true);
            viewHolder.setVisible(R.id.view_shadow3,true);
            viewHolder.setVisible(R.id.view_shadow4,true);
            viewHolder.setVisible(R.id.view_shadow5,true);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow1).getLayoutParams();
            // Integer division halves the score: score 0 gives the full 10 dp, score 7 gives 10-3
            // = 7 dp, and score 19 gives 10-9 = 1 dp.
            lp.width = DimenUtil.dp2px(10- score/2);
            viewHolder.getView(R.id.view_shadow1).setLayoutParams(lp);

            // The other visible shadows are reset to 10 dp because an earlier bind in another band
            // may have shrunk them.
            ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow2).getLayoutParams();
            lp2.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow2).setLayoutParams(lp2);

            ConstraintLayout.LayoutParams lp3 = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow3).getLayoutParams();
            lp3.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow3).setLayoutParams(lp3);

            ConstraintLayout.LayoutParams lp4 = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow4).getLayoutParams();
            lp4.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow4).setLayoutParams(lp4);

            ConstraintLayout.LayoutParams lp5 = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow5).getLayoutParams();
            lp5.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow5).setLayoutParams(lp5);
        }
        else if (20<=score&&score<40){
            //2~5
            viewHolder.setVisible(R.id.view_shadow1,false);
            // Score 20–39: shadow1 is hidden and shadow2 is sized from the offset inside the band.
            viewHolder.setVisible(R.id.view_shadow2,true);
            viewHolder.setVisible(R.id.view_shadow3,true);
            viewHolder.setVisible(R.id.view_shadow4,true);
            viewHolder.setVisible(R.id.view_shadow5,true);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow2).getLayoutParams();
            // For example, score 25 gives (25-20)/2 = 2, so shadow2 is 8 dp wide.
            lp.width = DimenUtil.dp2px(10- (score-20)/2);
            viewHolder.getView(R.id.view_shadow2).setLayoutParams(lp);

            ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow3).getLayoutParams();
            lp2.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow3).setLayoutParams(lp2);

            ConstraintLayout.LayoutParams lp3 = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow4).getLayoutParams();
            lp3.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow4).setLayoutParams(lp3);

            ConstraintLayout.LayoutParams lp4 = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow5).getLayoutParams();
            lp4.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow5).setLayoutParams(lp4);
        }
        else if (40<=score&&score<60){
            //3~5
            viewHolder.setVisible(R.id.view_shadow1,false);
            // Score 40–59: shadows 1 and 2 are hidden. For example, score 45 gives shadow3 a width
            // of 10-(5/2) = 8 dp.
            viewHolder.setVisible(R.id.view_shadow2,false);

            viewHolder.setVisible(R.id.view_shadow3,true);
            viewHolder.setVisible(R.id.view_shadow4,true);
            viewHolder.setVisible(R.id.view_shadow5,true);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow3).getLayoutParams();
            lp.width = DimenUtil.dp2px(10- (score-40)/2);
            viewHolder.getView(R.id.view_shadow3).setLayoutParams(lp);

            ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow4).getLayoutParams();
            lp2.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow4).setLayoutParams(lp2);

            ConstraintLayout.LayoutParams lp3 = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow5).getLayoutParams();
            lp3.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow5).setLayoutParams(lp3);
        }
        else if (60<=score&&score<80){
            //4~5
            viewHolder.setVisible(R.id.view_shadow1,false);
            // Score 60–79: three shadows are hidden and shadow4 takes the partial width. For
            // example, score 79 gives 10-9 = 1 dp.
            viewHolder.setVisible(R.id.view_shadow2,false);
            viewHolder.setVisible(R.id.view_shadow3,false);

            viewHolder.setVisible(R.id.view_shadow4,true);
            viewHolder.setVisible(R.id.view_shadow5,true);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow4).getLayoutParams();
            lp.width = DimenUtil.dp2px(10- (score-60)/2);
            viewHolder.getView(R.id.view_shadow4).setLayoutParams(lp);

            ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow5).getLayoutParams();
            lp2.width = DimenUtil.dp2px(10.0F);
            viewHolder.getView(R.id.view_shadow5).setLayoutParams(lp2);
        }
        else if (80<=score&&score<100){
            //5
            viewHolder.setVisible(R.id.view_shadow1,false);
            // Score 80–99: only shadow5 remains. For example, score 80 gives 10 dp and score 90
            // gives 5 dp.
            viewHolder.setVisible(R.id.view_shadow2,false);
            viewHolder.setVisible(R.id.view_shadow3,false);
            viewHolder.setVisible(R.id.view_shadow4,false);

            viewHolder.setVisible(R.id.view_shadow5,true);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)viewHolder.getView(R.id.view_shadow5).getLayoutParams();
            lp.width = DimenUtil.dp2px(10- (score-80)/2);
            viewHolder.getView(R.id.view_shadow5).setLayoutParams(lp);
        }
        else{
            //0
            viewHolder.setVisible(R.id.view_shadow1,false);
            // Reached for a score of exactly 100 and for any score outside 0–99, such as a
            // negative score when errors exceed answered questions; no shadow is shown in these
            // cases.
            viewHolder.setVisible(R.id.view_shadow2,false);
            viewHolder.setVisible(R.id.view_shadow3,false);
            viewHolder.setVisible(R.id.view_shadow4,false);
            viewHolder.setVisible(R.id.view_shadow5,false);

        }

    }

    @Override
    public void onClick(ViewHolder viewHolder) {
        // The login flag from PersistDataUtil picks the route. Both paths navigate through ARouter
        // and pass their extras in a Bundle.
        if (PersistDataUtil.isLogin()) {
            Bundle bundle = new Bundle();
            // The detail screen receives this subject's id and subject type under the keys "id"
            // and "type".
            bundle.putInt("id", data.getId());
            bundle.putString("type", data.getSubjectType());
            ARouter.getInstance().build("/home/PaperDetailActivity").with(bundle).navigation();
        } else {
            Bundle bundle = new Bundle();
            // The login screen receives no subject data, only the route "/home/MainActivity" under
            // the key "toUrl".
            bundle.putString("toUrl","/home/MainActivity");
            ARouter.getInstance().build("/account/LoginActivity")
                    .with(bundle).navigation();
        }
    }
}
