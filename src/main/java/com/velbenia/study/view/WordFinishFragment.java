/*
 * Page with no word of its own: it inflates the finish layout and binds a WordDetailViewModel as
 * vm, so that layout's bindings decide what it shows.
 */
package com.velbenia.study.view;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.R;
import com.velbenia.study.databinding.FragmentWordFinishBinding;
import com.velbenia.study.viewmodel.WordDetailViewModel;

public class WordFinishFragment extends BaseFragment<FragmentWordFinishBinding, WordDetailViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_word_finish;
    }

    @Override
    protected Class<WordDetailViewModel> getViewModelClass() {
        return WordDetailViewModel.class;
    }

    @Override
    protected void setBindings() {
        mBinding.setVm(mViewModel);
    }
}
