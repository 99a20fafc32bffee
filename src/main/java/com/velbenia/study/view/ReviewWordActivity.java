/*
 * Runs a paged word review in which each word is one fragment page of a ViewPager that cannot be
 * swiped, so only the view model moves it by posting to index. The intent supplies the first list
 * and the paging values, which are copied into the shared ReviewWordViewModel before any observer
 * is registered. Reaching the last loaded page requests the next one. Each result is appended to
 * mFragmentList, and once no more pages exist a word with id -1 is appended as a final sentinel
 * page. A word marked unknown is queued again for a second pass, placed before that sentinel when
 * it exists.
 */
package com.velbenia.study.view;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.adapter.ReviewAdapter;
import com.velbenia.study.databinding.ActivityReviewWordBinding;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.viewmodel.ReviewWordViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReviewWordActivity extends BaseActivity<ActivityReviewWordBinding, ReviewWordViewModel> {
    private ReviewAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_review_word;
    }

    @Override
    protected Class<ReviewWordViewModel> getViewModelClass() {
        return ReviewWordViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // The "list" extra must hold a Serializable List of WordDetail, because the cast is
        // unchecked.
        List<WordDetail> list = (List<WordDetail>) getIntent().getSerializableExtra("list");

        // A missing extra makes planId, page and total fall back to 0.
        mViewModel.planId = getIntent().getIntExtra("planId",0);
        mViewModel.currentPage = getIntent().getIntExtra("page",0);
        mViewModel.total = getIntent().getIntExtra("total",0);
        mViewModel.startTime = System.currentTimeMillis();
        mBinding.setVm(mViewModel);
        mViewModel.initMediaPlayer();

        setData(list);
        initAdapter();
        initObserver();
    }


    private void setData(List<WordDetail> list){
        mViewModel.setFragmentList(list);
    }

    private void initAdapter(){
        // The adapter keeps this same list instance, so every observer below changes mFragmentList
        // in place and then calls notifyDataSetChanged.
        mViewModel.mFragmentList = new ArrayList<>();
        mAdapter = new ReviewAdapter(getSupportFragmentManager(), mViewModel.mFragmentList);
        // Keeps up to three pages on each side of the current one alive.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setNoScroll(true);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With no more pages, the last index is the -1 sentinel, and landing on it hides
                // ivStash. While more pages can load, the compared value is size, which no valid
                // position reaches.
                if (position == (mViewModel.canLoadMore() ? mViewModel.mFragmentList.size() : mViewModel.mFragmentList.size() - 1)) {
                    mBinding.ivStash.setVisibility(View.GONE);
                }
                // Landing on the last loaded word fetches the next page, e.g. position 19 of 20
                // with currentPage 1 asks for page 2.
                if (position == mViewModel.mFragmentList.size() - 1 && mViewModel.canLoadMore()) {
                    mViewModel.getReviewWordList(mViewModel.currentPage + 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initObserver() {

        mViewModel.knowCount.observe(this, integer -> {
            // Shows the known count against the total, e.g. "5/40".
            mBinding.titleBar.setTitle(integer+"/"+mViewModel.total);
        });

        mViewModel.listMutableLiveData.observe(this, detailList -> {
            if (detailList == null){
                return;
            }
            // Page 1 replaces the whole list and resets the title to "0/total". Later pages are
            // appended.
            if (mViewModel.currentPage == 1){
                mViewModel.mFragmentList.clear();
                mViewModel.mFragmentList.addAll(detailList);
                mBinding.titleBar.setTitle("0/"+mViewModel.total);
            }else {
                mViewModel.mFragmentList.addAll(detailList);
            }

            // After the last page, a WordDetail with id -1 is added as the end page. The
            // unknowIndex observer inserts in front of it.
            if (!mViewModel.canLoadMore()) {
                WordDetail wordDetail = new WordDetail();
                wordDetail.setId(-1);
                mViewModel.mFragmentList.add(wordDetail);
            }
            mAdapter.notifyDataSetChanged();
        });

        mViewModel.index.observe(this, integer -> {
            // Skips an index past the loaded words, so setCurrentItem only targets an existing
            // page.
            if (integer > mViewModel.mFragmentList.size() - 1){
                return;
            }
                mBinding.viewPager.setCurrentItem(integer,true);
        });

        mViewModel.startRecord.observe(this, integer -> {
            // -1 means no recording. An index beyond the list would make get throw.
            if (integer == -1 || mViewModel.index.getValue() > mViewModel.mFragmentList.size() - 1)
                return;

            mViewModel.record(integer,mViewModel.mFragmentList.get(mViewModel.index.getValue()));

        });

        // Re-queues the word at that index with second set to true. Example: 10 words plus the
        // sentinel at 10 gives size 11, so the word is inserted at 10 and the sentinel moves to
        // 11.
        mViewModel.unknowIndex.observe(this, integer -> {
            if (integer != -1){
                WordDetail detail = mViewModel.mFragmentList.get(integer);
                detail.setSecond(true);
                if (mViewModel.canLoadMore()){
                    mViewModel.mFragmentList.add(detail);
                }else {
                    mViewModel.mFragmentList.add(mViewModel.mFragmentList.size() - 1,detail);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
