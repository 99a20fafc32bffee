/*
 * Loads the medal wall through MedalWallViewModel and pages through it in a ViewPager whose
 * adapter shares this activity's list.
 */
package com.velbenia.home.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.adapter.MedalAdapter;
import com.velbenia.home.databinding.ActivityMedalWallBinding;
import com.velbenia.home.resBean.MedalBean;
import com.velbenia.home.viewmodel.MedalWallViewModel;

import java.util.ArrayList;
import java.util.List;

public class MedalWallActivity extends BaseActivity<ActivityMedalWallBinding,MedalWallViewModel>{

    private MedalAdapter mAdapter;
    /**
     * The same instance is handed to MedalAdapter, so it is refilled in place and never replaced.
     */
    private List<MedalBean> medalBeanList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_medal_wall;
    }

    @Override
    protected Class<MedalWallViewModel> getViewModelClass() {
        return MedalWallViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // The adapter and list must exist before the observer, which fills that list.
        initAdapter();
        initData();
        initObserver();
    }

    private void initAdapter(){
        medalBeanList=new ArrayList<MedalBean>();
        mAdapter =new MedalAdapter(getSupportFragmentManager(),medalBeanList);
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // when swiping back.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(mAdapter);
    }

    private void initData(){
        mViewModel.getMedalWall();
    }

    private void initObserver(){
        mViewModel.medalList.observe(this, new Observer<List<MedalBean>>() {
            @Override
            public void onChanged(List<MedalBean> medalBeans) {
                // A null list keeps the pages already shown; otherwise the contents are swapped in
                // place and the adapter is told to redraw.
                if(medalBeans==null){
                    return;
                }
                medalBeanList.clear();
                medalBeanList.addAll(medalBeans);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

}
