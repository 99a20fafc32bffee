/*
 * Runs a word quiz as a ViewPager of test pages fed from WordTestViewModel. Creation reads planId,
 * type and startTime from the intent and sets a title by type. It requests test page 1 and starts
 * the media player, then observes the view model. Loaded pages fill or extend mFragmentList, and
 * single entries may be appended. Saved options are written back into entries, and nextPage
 * advances the pager or finishes. Counts feed the result bar and playAudio triggers a sound. A
 * word returned from the analysis screen is added before moving on, and onStop logs the seconds
 * elapsed since startTime.
 */
package com.velbenia.study.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.utils.AudioUtil;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.adapter.WordTestAdapter;
import com.velbenia.study.bean.TestOption;
import com.velbenia.study.databinding.ActivityWordTestBinding;
import com.velbenia.study.resBean.TestWordDetail;
import com.velbenia.study.viewmodel.WordTestViewModel;

import java.util.ArrayList;
import java.util.List;

public class WordTestActivity extends BaseActivity<ActivityWordTestBinding, WordTestViewModel> {

    private WordTestAdapter mAdapter;
    private List<TestWordDetail> mFragmentList;
    /**
     * Taken from the launching intent rather than set here, so the logged time covers what
     * happened before this screen too.
     */
    private long startTime;
    /**
     * Written by the page listener and read by the nextPage observer to pick the following page.
     */
    private int currentIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_word_test;
    }

    @Override
    protected Class<WordTestViewModel> getViewModelClass() {
        return WordTestViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mViewModel.planId = getIntent().getIntExtra("planId", 0);
        mViewModel.type = getIntent().getIntExtra("type", 0);
        startTime = getIntent().getLongExtra("startTime", 0);

        mBinding.setVm(mViewModel);
        mBinding.setType(mViewModel.type);

        initAdapter();
        initView();

        initData();
        initObserver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Integer division drops the remainder: started at 10,000 ms and stopped at 75,500 ms
        // gives 65 seconds.
        int totalTime = (int) ((System.currentTimeMillis() - startTime) / 1000);
        // The second argument tells type 0 apart from any other type.
        EventLogUtil.eventLog(1, mViewModel.type == 0 ? 3 : 4, totalTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored; an OK result for the analysis request must carry a
        // serializable "detail" extra.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case WordTestViewModel.REQUEST_WORD_ANALYSIS:
                TestWordDetail detail = (TestWordDetail) data.getSerializableExtra("detail");
                mViewModel.addTestWordDetail(detail);
                // The returned word is handed to the view model before advancing.
                mViewModel.goNextPage();
                break;
        }
    }

    private void initAdapter() {
        mFragmentList = new ArrayList<>();
        mAdapter = new WordTestAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewPager.setOffscreenPageLimit(3);
        // Pages are moved by setCurrentItem in the nextPage observer.
        mBinding.viewPager.setNoScroll(true);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                // Reaching the last loaded page requests the next one, so more entries are usually
                // in place before the user answers it.
                if (i == mFragmentList.size() - 1 && mViewModel.canLoadMore()) {
                    mViewModel.initTestWord(mViewModel.currentPage + 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initView() {
        if (mViewModel.type == 0) {
            mBinding.titleBar.setTitle(R.string.word_test);
        } else {
            mBinding.titleBar.setTitle(R.string.review_test);
        }
    }

    private void initData() {
        mViewModel.initTestWord(1);
        mViewModel.initMediaPlayer();
    }

    private void initObserver() {
        mViewModel.optionMutableLiveData.observe(this, new Observer<TestOption>() {
            @Override
            public void onChanged(TestOption option) {
                if (option != null) {
                    // The option's index must be a valid position in mFragmentList. Storing the
                    // list on the entry lets WordTestFragment reuse the same order and statuses if
                    // the page is rebuilt.
                    TestWordDetail detail = mFragmentList.get(option.getIndex());
                    detail.setOptionList(option.getOptionList());
                }
            }
        });

        mViewModel.testWordList.observe(this, new Observer<List<TestWordDetail>>() {
            @Override
            public void onChanged(List<TestWordDetail> testDetails) {
                if (testDetails == null) {
                    return;
                }

                // Page 1 replaces any earlier list and later pages append.
                if (mViewModel.currentPage == 1) {
                    mFragmentList.clear();
                    mFragmentList.addAll(testDetails);
                } else {
                    mFragmentList.addAll(testDetails);
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.detailMutableLiveData.observe(this, new Observer<TestWordDetail>() {
            @Override
            public void onChanged(TestWordDetail testWordDetail) {
                if (testWordDetail != null) {
                    // A single entry is appended after all loaded pages.
                    mFragmentList.add(testWordDetail);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mViewModel.nextPage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean nextPage) {
                if (nextPage) {
                    // Example: with 10 pages and currentIndex 9, nothing moves. The quiz finishes
                    // only if no more pages can load; otherwise the page requested on selecting
                    // page 9 has yet to arrive.
                    if (currentIndex < mFragmentList.size() - 1) {
                        mBinding.viewPager.setCurrentItem(currentIndex + 1, true);
                    } else {
                        if (!mViewModel.canLoadMore()) {
                            mViewModel.goFinishActivity();
                        }
                    }

                }
            }
        });

        mViewModel.originalSize.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer originalSize) {
                mBinding.resultBar.setTotalCount(originalSize);
            }
        });

        mViewModel.correctCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer correctCount) {
                mBinding.resultBar.setCorrectCount(correctCount);
            }
        });

        mViewModel.errorCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCount) {
                mBinding.resultBar.setErrorCount(errorCount);
            }
        });

        mViewModel.playAudio.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean play) {
                // The sound plays only when the event is true and speaking is enabled.
                if (play && mViewModel.speak.get()) {
                    AudioUtil.playAudio(WordTestActivity.this, "get_gold.mp3", false);
                }
            }
        });
    }
}
