/*
 * Shows one review word, taken from the "word" argument, bound next to the ReviewWordViewModel
 * from BaseFragment.
 */
package com.velbenia.study.view;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.R;
import com.velbenia.study.databinding.FragmentReviewWordBinding;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.viewmodel.ReviewWordViewModel;

public class ReviewWordFragment extends BaseFragment<FragmentReviewWordBinding, ReviewWordViewModel> {
    private WordDetail mWordDetail;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_review_word;
    }

    @Override
    protected Class<ReviewWordViewModel> getViewModelClass() {
        return ReviewWordViewModel.class;
    }

    @Override
    protected void setBindings() {
        // The arguments must carry a Serializable WordDetail under "word". getArguments() returns
        // null when none were set.
        mWordDetail = (WordDetail) getArguments().getSerializable("word");
        mBinding.setVm(mViewModel);
        mBinding.setWord(mWordDetail);
    }
}
