/*
 * Shows a two-page pager of question-coin and word-coin fragments backed by MyCoinViewModel. The
 * pager, its swipe listener and the pagerIndex observer are set up once at creation. Both coin
 * queries run in onResume, so the figures are fetched again each time the screen comes back to the
 * foreground. Swipes write the page into index, and pagerIndex changes move the pager.
 */
package com.velbenia.profile.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.profile.R;
import com.velbenia.profile.adapter.MyCoinAdapter;
import com.velbenia.profile.databinding.ActivityMyCoinBinding;
import com.velbenia.profile.viewmodel.MyCoinViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyCoinActivity extends BaseActivity<ActivityMyCoinBinding, MyCoinViewModel> {
    private List<BaseFragment> mFragmentList;
    private MyCoinAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_coin;
    }

    @Override
    protected Class<MyCoinViewModel> getViewModelClass() {
        return MyCoinViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        initFragmentList();
        initAdapter();
        initObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume and not in doCreateView, so returning from another screen reloads
        // both coin counts.
        initData();
    }

    private void initFragmentList(){
        mFragmentList = new ArrayList<>();
        // List order sets the pager positions: 0 is question coins and 1 is word coins.
        mFragmentList.add(new QuestionCoinFragment());
        mFragmentList.add(new WordCoinFragment());
    }

    private void initAdapter(){
        mAdapter = new MyCoinAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mViewModel.index.set(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initData(){
        mViewModel.getQuestionCoin();
        mViewModel.getWordCoin();
    }

    private void initObserver(){
        mViewModel.pagerIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // When the page actually changes, moving the pager fires onPageSelected, which
                // writes the same position back into index.
                mBinding.viewPager.setCurrentItem(integer);
            }
        });
    }
}
