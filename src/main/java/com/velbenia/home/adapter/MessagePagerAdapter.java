package com.velbenia.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velbenia.base.view.BaseFragment;

import java.util.List;

/**
 * The message pages, one fragment per list item in list order. The list is kept as passed, not
 * copied, and getCount reads its current size.
 */
public class MessagePagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragmentList;

    public MessagePagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        fragmentList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
