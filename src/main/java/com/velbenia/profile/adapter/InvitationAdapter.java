/*
 * Pager adapter for the invitation screen: the page count is the list size, and each position
 * returns the fragment at that index.
 */
package com.velbenia.profile.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velbenia.base.view.BaseFragment;

import java.util.List;

/**
 * 邀请好友页的两个标签页: page i is the i-th fragment of the list, kept as passed.
 */
public class InvitationAdapter extends FragmentPagerAdapter {

    /**
     * Stored as given, not copied, so later changes to the list show through getItem and getCount.
     */
    private List<BaseFragment> fragmentList;

    public InvitationAdapter(@NonNull FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        fragmentList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException, and the pager asks only
        // for positions below getCount.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
