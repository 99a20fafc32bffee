/*
 * Shows a plan's words one page at a time in a ViewPager, loading them page by page from
 * WordDetailViewModel. On creation it stores planId and startTime on the view model, starts its
 * media player, requests page 1, then builds the adapter over the view model's fragmentList and
 * observes detailListData. Page 1 replaces the list and later pages append to it. Once no more
 * pages can load, an entry with id -1 is appended after the last word. Selecting a word page
 * updates the title and remembers that word, and reaching the last loaded entry requests the next
 * page.
 */
package com.velbenia.study.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.adapter.WordAdapter;
import com.velbenia.study.databinding.ActivityWordDetailBinding;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.viewmodel.WordDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class WordDetailActivity extends BaseActivity<ActivityWordDetailBinding, WordDetailViewModel> {

    private WordAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_word_detail;
    }

    @Override
    protected Class<WordDetailViewModel> getViewModelClass() {
        return WordDetailViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // A missing "planId" extra leaves 0.
        mViewModel.planId = getIntent().getIntExtra("planId", 0);

        mViewModel.startTime = System.currentTimeMillis();

        mViewModel.initMediaPlayer();

        // The page-1 request is issued before initAdapter creates fragmentList, but its result is
        // only handled by the observer registered in initObserver, which runs after the list and
        // adapter exist.
        initData();
        initAdapter();
        initObserver();
    }

    private void initData() {
        mViewModel.getWordDetailList(1);
    }

    private void initAdapter() {
        mViewModel.fragmentList = new ArrayList<>();
        mAdapter = new WordAdapter(getSupportFragmentManager(), mViewModel.fragmentList);
        // Keeps up to three pages on each side of the current one alive, so nearby pages are not
        // rebuilt on every swipe.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Position of the trailing "finish" page, if one was appended
                int index;
                // While more pages can load, index equals size, a position no page has, so every
                // selected page counts as a word page. Otherwise the last entry is the id -1
                // placeholder. Example: 20 words and no more pages gives size 21 and index 20.
                if (mViewModel.canLoadMore()) {
                    index = mViewModel.fragmentList.size();
                } else {
                    index = mViewModel.fragmentList.size() - 1;
                }
                if (i != index) {
                    // Title is 1-based: selecting page 4 shows "5/total", and only word pages
                    // update the view model's index.
                    mBinding.titleBar.setTitle((i + 1) + "/" + mViewModel.total);
                    mViewModel.index = i;
                } else {
                    // On the placeholder the title shows the word count, e.g. "20/total" for 20
                    // words.
                    mBinding.titleBar.setTitle(index + "/" + mViewModel.total);
                }

                if (i != index) {
                    // Words already remembered are not sent again.
                    if (!mViewModel.fragmentList.get(i).isRemember()) {
                        mViewModel.rememberWord(i);
                    }
                }

                // Reaching the last loaded entry fetches the next page. When nothing more can
                // load, this position is the placeholder and nothing is requested.
                if (i == mViewModel.fragmentList.size() - 1) {
                    if (mViewModel.canLoadMore()) {
                        mViewModel.getWordDetailList(mViewModel.currentPage + 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initObserver() {
        mViewModel.detailListData.observe(this, new Observer<List<WordDetail>>() {
            @Override
            public void onChanged(List<WordDetail> wordDetails) {
                if (wordDetails == null) {
                    return;
                }

                // Page 1 replaces the list, resets the title and remembers word 0 directly,
                // because the first page is shown without onPageSelected being called for it.
                if (mViewModel.currentPage == 1) {
                    mViewModel.fragmentList.clear();
                    mViewModel.fragmentList.addAll(wordDetails);
                    mBinding.titleBar.setTitle("1/" + mViewModel.total);
                    mViewModel.rememberWord(0);
                } else {
                    mViewModel.fragmentList.addAll(wordDetails);
                }

                // The placeholder is appended only once the last page has arrived, so it always
                // sits after every word.
                if (!mViewModel.canLoadMore()) {
                    WordDetail detail = new WordDetail();
                    detail.setId(-1);
                    mViewModel.fragmentList.add(detail);
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.isStudyAgain.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean again) {
                // Restarts the session from the first page.
                if (again) {
                    mBinding.viewPager.setCurrentItem(0);
                }
            }
        });
    }
}
