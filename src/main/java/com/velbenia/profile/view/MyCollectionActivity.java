/*
 * Hosts a two-page pager of collected colleges and collected majors over MyCollectionViewModel.
 * Creation wires the pager, its swipe listener and the pagerIndex observer. The collection is
 * fetched in onResume, so it reloads whenever the screen becomes visible again. The two fragments
 * observe collegeRes and majorRes of MyCollectionViewModel to show the results.
 */
package com.velbenia.profile.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.profile.R;
import com.velbenia.profile.adapter.MyCollectionAdapter;
import com.velbenia.profile.databinding.ActivityMyCollectionBinding;
import com.velbenia.profile.viewmodel.MyCollectionViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding, MyCollectionViewModel> {
    private List<BaseFragment> mFragmentList;
    private MyCollectionAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected Class<MyCollectionViewModel> getViewModelClass() {
        return MyCollectionViewModel.class;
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
        // Runs on each resume, including the first, so both lists are fetched again every time the
        // screen returns.
        initData();
    }

    private void initFragmentList(){
        mFragmentList = new ArrayList<>();
        // Position 0 is colleges and 1 is majors. index and pagerIndex use these positions.
        mFragmentList.add(new MyCollegeFragment());
        mFragmentList.add(new MyMajorFragment());
    }

    private void initAdapter(){
        mAdapter = new MyCollectionAdapter(getSupportFragmentManager(), mFragmentList);

        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records swipes so bound tab state follows the visible page.
                mViewModel.index.set(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initData(){
        mViewModel.getMyCollection();
    }

    private void initObserver(){
        mViewModel.pagerIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.viewPager.setCurrentItem(integer);
            }
        });
    }
}
