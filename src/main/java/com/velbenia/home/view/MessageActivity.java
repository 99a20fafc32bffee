/*
 * Hosts a three-page swipe pager of message lists, each page a MessageFragment told which list to
 * show by its "newType" argument. The pager and the view model are kept in step both ways: swiping
 * writes the selected page into index, and a value posted to pagerIndex moves the pager to that
 * page.
 */
package com.velbenia.home.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.R;
import com.velbenia.home.adapter.MessagePagerAdapter;
import com.velbenia.home.databinding.ActivityMessageBinding;
import com.velbenia.home.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> {

    private MessageFragment mSystemMessageFragment;
    private MessageFragment mOfficeMessageFragment;
    private MessageFragment mReactMessageFragment;
    /**
     * Page order in this list is the pager order: 0 system, 1 official, 2 interactive. That is
     * also the position reported by onPageSelected and the value expected in pagerIndex.
     */
    private List<BaseFragment> mFragmentList;
    private MessagePagerAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    protected Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        initAdapter();
        initObserver();
    }

    private void initAdapter() {
        // Each fragment gets its own Bundle, and its "newType" value picks which list the page
        // loads and which LiveData it observes.
        mFragmentList = new ArrayList<>();
        mSystemMessageFragment = new MessageFragment();
        Bundle systemBundle = new Bundle();
        systemBundle.putString("newType", "sysMsg");
        mSystemMessageFragment.setArguments(systemBundle);

        mOfficeMessageFragment = new MessageFragment();
        Bundle officeBundle = new Bundle();
        officeBundle.putString("newType", "officialMsg");
        mOfficeMessageFragment.setArguments(officeBundle);

        mReactMessageFragment = new MessageFragment();
        Bundle reactBundle = new Bundle();
        reactBundle.putString("newType", "interactMsg");
        mReactMessageFragment.setArguments(reactBundle);

        mFragmentList.add(mSystemMessageFragment);
        mFragmentList.add(mOfficeMessageFragment);
        mFragmentList.add(mReactMessageFragment);

        mAdapter = new MessagePagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the settled page in the view model; for example, swiping to the third
                // page stores 2.
                mViewModel.index.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initObserver() {
        mViewModel.pagerIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // When the item actually changes, the pager also reports it through
                // onPageSelected, so index follows pagerIndex.
                mBinding.viewPager.setCurrentItem(integer);
            }
        });
    }

}
