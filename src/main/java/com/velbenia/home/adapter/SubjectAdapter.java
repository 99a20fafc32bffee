/*
 * Pages through subject names and builds a new subject fragment for each position, passing the
 * subject name and its zero-based index as arguments. The page count follows the size of the list
 * passed in, which the adapter keeps by reference.
 */
package com.velbenia.home.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.databinding.FragmentSubjectBinding;
import com.velbenia.home.view.SubjectFragment;
import com.velbenia.home.viewmodel.HomeViewModel;

import java.util.List;

public class SubjectAdapter extends FragmentStatePagerAdapter {

    private int mChildCount = 0;
    private List<String> subjectList;

    public SubjectAdapter(FragmentManager fm, List<String> subjectList) {
        super(fm);
        this.subjectList = subjectList;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment<FragmentSubjectBinding, HomeViewModel> fragment = new SubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject", subjectList.get(position));
        bundle.putInt("index", position);
        // The arguments are attached before the fragment is returned, so they are in place when
        // the pager adds it.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return subjectList.size();
    }

}
