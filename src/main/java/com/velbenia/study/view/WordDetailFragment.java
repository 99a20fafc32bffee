/*
 * Shows one word page: it reads a WordDetail and its position from the fragment arguments and
 * binds both the word and a WordDetailViewModel to the layout. It adds one "key : value" text row
 * per web-map entry. It then rebinds the word whenever the view model's LiveData at that position
 * emits.
 */
package com.velbenia.study.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.R;
import com.velbenia.study.databinding.FragmentWordDetailBinding;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.viewmodel.WordDetailViewModel;

import java.util.Map;

public class WordDetailFragment extends BaseFragment<FragmentWordDetailBinding, WordDetailViewModel> {

    private WordDetail mWordDetail;
    private int mIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_word_detail;
    }

    @Override
    protected Class<WordDetailViewModel> getViewModelClass() {
        return WordDetailViewModel.class;
    }

    @Override
    protected void setBindings() {
        // Requires arguments carrying a serializable "word" and an int "index"; a missing index
        // reads as 0.
        Bundle b = getArguments();
        mWordDetail = (WordDetail) b.getSerializable("word");
        mIndex = b.getInt("index");

        mBinding.setWord(mWordDetail);
        mBinding.setVm(mViewModel);

        initView();
        initObserver();
    }

    private void initView() {
        Map<String, String> map = mWordDetail.getWebMap();
        // Existing rows are cleared first so a repeated setBindings does not duplicate them.
        mBinding.llWebMap.removeAllViews();
        // A null or empty map leaves the container empty.
        if (map != null && map.size() != 0) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                View childView = View.inflate(getActivity(), R.layout.layout_word_content, null);
                ((TextView) childView.findViewById(R.id.tv_content)).setText(entry.getKey() + " : " + entry.getValue());
                mBinding.llWebMap.addView(childView);
            }
        }
    }

    private void initObserver() {
        // The view model must already hold an entry at mIndex. Only the bound word is replaced on
        // change; the web-map rows built in initView are not rebuilt.
        mViewModel.wordDetailDataList.get(mIndex).observe(this, new Observer<WordDetail>() {
            @Override
            public void onChanged(WordDetail wordDetail) {
                mBinding.setWord(wordDetail);
            }
        });
    }
}
