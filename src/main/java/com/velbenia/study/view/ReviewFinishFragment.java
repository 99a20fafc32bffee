/*
 * Shows the review-finished layout bound to ReviewWordViewModel; all of its behaviour comes from
 * the layout's bindings to that view model.
 */
package com.velbenia.study.view;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.R;
import com.velbenia.study.databinding.FragmentReviewFinishBinding;
import com.velbenia.study.viewmodel.ReviewWordViewModel;

public class ReviewFinishFragment extends BaseFragment<FragmentReviewFinishBinding, ReviewWordViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_review_finish;
    }

    @Override
    protected Class<ReviewWordViewModel> getViewModelClass() {
        return ReviewWordViewModel.class;
    }

    @Override
    protected void setBindings() {
        mBinding.setVm(mViewModel);
    }
}
