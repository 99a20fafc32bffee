/*
 * Shows question-coin balances and their history from MyCoinViewModel. setBindings requests the
 * change list, sets up a vertical list with GoldChangeAdapter, then subscribes to the balance list
 * and the change list. Balances are bound per subject by goldType, and each new change list
 * replaces the adapter's data.
 */
package com.velbenia.profile.view;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.profile.R;
import com.velbenia.profile.adapter.GoldChangeAdapter;
import com.velbenia.profile.databinding.FragmentQuestionCoinBinding;
import com.velbenia.profile.resBean.GoldChange;
import com.velbenia.profile.resBean.StudyGold;
import com.velbenia.profile.viewmodel.MyCoinViewModel;

import java.util.List;

public class QuestionCoinFragment extends BaseFragment<FragmentQuestionCoinBinding, MyCoinViewModel> {

    private GoldChangeAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_question_coin;
    }

    @Override
    protected Class<MyCoinViewModel> getViewModelClass() {
        return MyCoinViewModel.class;
    }

    @Override
    protected void setBindings() {
        // The request goes out before the observers exist, but LiveData keeps its latest value and
        // delivers it once an observer registers. initAdapter must run before initObserver because
        // the change observer writes into mAdapter.
        initData();
        initAdapter();
        initObserver();
    }

    private void initData() {
        mViewModel.getQuestionGoldChangeList();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GoldChangeAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
    }

    private void initObserver() {
        mViewModel.subjectGold.observe(this, new Observer<List<StudyGold>>() {
            @Override
            public void onChanged(List<StudyGold> gold) {
                // Null or empty input leaves the previously bound balances unchanged.
                if (gold == null || gold.isEmpty()) {
                    return;
                }
                for (int i = 0; i < gold.size(); i++) {
                    StudyGold bean = gold.get(i);
                    if (bean != null) {
                        // goldType 0, 1 and 2 map to the English, Chinese and math bindings, and
                        // other types are ignored. If a type appears twice, the later entry wins.
                        if (bean.getGoldType() == 0) {
                            mBinding.setEnglishStudyGold(bean);
                        }
                        if (bean.getGoldType() == 1) {
                            mBinding.setChineseStudyGold(bean);
                        }
                        if (bean.getGoldType() == 2) {
                            mBinding.setMathStudyGold(bean);
                        }
                    }
                }
            }
        });

        mViewModel.subjectGoldChange.observe(this, new Observer<List<GoldChange>>() {
            @Override
            public void onChanged(List<GoldChange> goldChanges) {
                mAdapter.setNewData(goldChanges);
            }
        });
    }
}
