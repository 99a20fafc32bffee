/*
 * Shows the user's word-recitation plan, or an empty state when there is none, and warns about
 * words waiting for review. The plan is requested in every onResume, so it refreshes each time the
 * screen comes back. Results arrive through ReciteWordViewModel's LiveData and are applied by the
 * observers set up in doCreateView. The title bar's operate action hands plan changes to the view
 * model.
 */
package com.velbenia.study.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.velbenia.base.dialog.CustomRoundDialog;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.databinding.ActivityReciteWordBinding;
import com.velbenia.study.resBean.WordPlanRes;
import com.velbenia.study.viewmodel.ReciteWordViewModel;

public class ReciteWordActivity extends BaseActivity<ActivityReciteWordBinding, ReciteWordViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recite_word;
    }

    @Override
    protected Class<ReciteWordViewModel> getViewModelClass() {
        return ReciteWordViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        // Observers are attached here, before the request made in the first onResume, so the first
        // result is handled.
        initObserver();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        mViewModel.getRecitePlan();
    }

    private void initView() {
        mBinding.titleBar.setOperateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.ajustPlan();
            }
        });
    }

    private void initObserver() {
        mViewModel.wordPlanRes.observe(this, new Observer<WordPlanRes>() {
            @Override
            public void onChanged(WordPlanRes wordPlanRes) {
                // A null plan shows the no-plan layout and hides the title and operate action with
                // INVISIBLE, so they keep their space in the bar.
                if (null == wordPlanRes) {
                    mBinding.llNoPlan.setVisibility(View.VISIBLE);
                    mBinding.llPlan.setVisibility(View.GONE);
                    mBinding.titleBar.setTitleVisible(View.INVISIBLE);
                    mBinding.titleBar.setOperateVisible(View.INVISIBLE);
                } else {
                    mBinding.llNoPlan.setVisibility(View.GONE);
                    mBinding.llPlan.setVisibility(View.VISIBLE);
                    mBinding.titleBar.setTitleVisible(View.VISIBLE);
                    mBinding.titleBar.setOperateVisible(View.VISIBLE);
                    mBinding.setRes(wordPlanRes);
                    GlideUtils.getInstance().loadImage(ReciteWordActivity.this, mBinding.ivBook, wordPlanRes.getAvatar(), true);
                    // The progress value is multiplied by 100 and truncated, so 0.456 becomes 45.
                    // This animated setProgress overload exists from API 24.
                    mBinding.progressBar.setProgress((int) (wordPlanRes.getLearningProgress() * 100), true);
                }
            }
        });

        mViewModel.showReviewDialog.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer toReviewCount) {
                // A count of 0 shows no dialog; any other count is formatted into the dialog
                // title.
                if (toReviewCount == 0) {
                    return;
                }
                CustomRoundDialog dialog = new CustomRoundDialog(ReciteWordActivity.this, 1);
                dialog.setMessageTitle(getString(R.string.review_dialog_notify, toReviewCount));
                dialog.setPositiveButton(R.string.know, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }
}
