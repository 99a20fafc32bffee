/*
 * Shows word-coin data from MyCoinViewModel. setBindings requests the word change list, sets up
 * GoldChangeAdapter on a vertical list, then observes the balance and change lists. Only the
 * balance with goldType 10 is bound, and each change list replaces the adapter's data.
 */
package com.velbenia.profile.view;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.profile.R;
import com.velbenia.profile.adapter.GoldChangeAdapter;
import com.velbenia.profile.databinding.FragmentWordCoinBinding;
import com.velbenia.profile.resBean.GoldChange;
import com.velbenia.profile.resBean.StudyGold;
import com.velbenia.profile.viewmodel.MyCoinViewModel;

import java.util.List;

public class WordCoinFragment extends BaseFragment<FragmentWordCoinBinding, MyCoinViewModel> {

    private GoldChangeAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_word_coin;
    }

    @Override
    protected Class<MyCoinViewModel> getViewModelClass() {
        return MyCoinViewModel.class;
    }

    @Override
    protected void setBindings() {
        // Observers are attached after the request, yet LiveData still delivers a value posted
        // earlier. The adapter is created first because the change observer writes into it.
        initData();
        initAdapter();
        initObserver();
    }

    private void initData() {
        mViewModel.getWordGoldChangeList();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GoldChangeAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
    }

    private void initObserver() {
        mViewModel.wordGold.observe(this, new Observer<List<StudyGold>>() {
            @Override
            public void onChanged(List<StudyGold> gold) {
                // A null or empty list returns early and keeps the previous binding.
                if (gold == null || gold.isEmpty()) {
                    return;
                }
                for (int i = 0; i < gold.size(); i++) {
                    StudyGold bean = gold.get(i);
                    // Null entries and entries of any other goldType are skipped. With several
                    // type-10 entries, the last one is bound.
                    if (bean != null && bean.getGoldType() == 10) {
                        mBinding.setStudyGold(bean);
                    }
                }
            }
        });

        mViewModel.wordGoldChange.observe(this, new Observer<List<GoldChange>>() {
            @Override
            public void onChanged(List<GoldChange> goldChanges) {
                mAdapter.setNewData(goldChanges);
            }
        });
    }

}
