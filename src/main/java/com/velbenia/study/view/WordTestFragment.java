/*
 * Shows one multiple-choice quiz question for a TestWordDetail and grades the tapped option
 * against its translation. The options are reused if the word already holds a non-empty list;
 * otherwise they are built from its explanations with the correct answer inserted. Either way they
 * are lettered from A and saved to both the view model and the word. A correct tap marks the
 * option with status 2, advances and records success. A wrong tap marks status 1, opens the word
 * analysis and records failure. In both cases the updated options are saved under mIndex.
 */
package com.velbenia.study.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.R;
import com.velbenia.study.adapter.OptionAdapter;
import com.velbenia.study.databinding.FragmentWordTestBinding;
import com.velbenia.study.resBean.TestWordDetail;
import com.velbenia.study.resBean.WordOption;
import com.velbenia.study.viewmodel.WordTestViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WordTestFragment extends BaseFragment<FragmentWordTestBinding, WordTestViewModel> {

    private TestWordDetail mTestWordDetail;
    private int mIndex;
    private OptionAdapter mAdapter;
    private List<WordOption> optionList;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_word_test;
    }

    @Override
    protected Class<WordTestViewModel> getViewModelClass() {
        return WordTestViewModel.class;
    }

    @Override
    protected void setBindings() {
        Bundle b = getArguments();
        mTestWordDetail = (TestWordDetail) b.getSerializable("word");
        // A missing index reads as 0.
        mIndex = b.getInt("index", 0);

        mBinding.setWord(mTestWordDetail);
        mBinding.setVm(mViewModel);

        initAdapter();
        initOptions();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OptionAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WordOption option = mAdapter.getItem(position);
                String answer = option.getDesc();
                // TextUtils.equals compares contents and treats two nulls as equal.
                if (TextUtils.equals(answer, mTestWordDetail.getTranslationDetail())) {
                    // The tapped option gets 2 and every other option 0, so only one option is
                    // highlighted.
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        if (position == i) {
                            mAdapter.getItem(i).setStatus(2);
                        } else {
                            mAdapter.getItem(i).setStatus(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    mViewModel.goNextPage();
                    mViewModel.recordTestWord(mTestWordDetail.getId(), true);
                } else {
                    // Wrong answer: the tapped option gets 1 and the rest 0, clearing any earlier
                    // marking.
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        if (position == i) {
                            mAdapter.getItem(i).setStatus(1);
                        } else {
                            mAdapter.getItem(i).setStatus(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    mViewModel.jumpWordAnalysis(mTestWordDetail);
                    mViewModel.recordTestWord(mTestWordDetail.getId(), false);
                }
                // Saves the options with their new statuses under this page's position so the
                // choice can be shown again.
                List<WordOption> options = mAdapter.getData();
                mViewModel.setOptionList(mIndex, options);
            }
        });
    }

    private void initOptions() {
        // A non-empty stored list is reused so the order and statuses survive the page being
        // rebuilt.
        if (mTestWordDetail.getOptionList() != null && mTestWordDetail.getOptionList().size() != 0) {
            optionList = mTestWordDetail.getOptionList();
        } else {
            // The explanations list must be non-null; an empty one still yields the single correct
            // option.
            List<String> options = mTestWordDetail.getExplains();
            optionList = new ArrayList<>();
            // Insert the correct answer at a random position, the end included
            options.add(new Random().nextInt(options.size() + 1), mTestWordDetail.getTranslationDetail());
            optionList.clear();
            for (int i = 0; i < options.size(); i++) {
                WordOption option = new WordOption();
                option.setDesc(options.get(i));
                option.setStatus(0);
                // Letters follow list order: with 3 explanations, nextInt(4) returns 0 to 3, e.g.
                // 1 puts the answer at B among A to D.
                option.setOption(String.valueOf((char) ('A' + i)));
                optionList.add(option);
            }
            // The freshly built list is saved in the view model and on the word, so a later
            // rebuild takes the reuse branch.
            mViewModel.setOptionList(mIndex, optionList);
            mTestWordDetail.setOptionList(optionList);
        }
        mAdapter.setNewData(optionList);
    }
}
