package com.velbenia.study.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbenia.base.view.BaseFragment;

import java.util.List;

/**
 * Pages of the add-task screen, in the order of the list given: 0 custom, 1 goal, 2 habit.
 */
public class AddTaskFragmentAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> fragmentList;

    public AddTaskFragmentAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
