/*
 * Pages through daily sentences, creating one BannerFragment per entry of the given list. Each
 * fragment receives its sentence under dailySentence and its index under position in its argument
 * Bundle, and the page count is the list size.
 */
package com.velbenia.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.databinding.FragmentBannerBinding;
import com.velbenia.home.resBean.DailySentence;
import com.velbenia.home.view.BannerFragment;
import com.velbenia.home.viewmodel.HomeViewModel;

import java.util.List;

public class BannerAdapter extends FragmentStatePagerAdapter {
    private List<DailySentence> dailySentenceList;

    public BannerAdapter(@NonNull FragmentManager fm, List<DailySentence> dailySentenceList) {
        super(fm);
        // The caller's list is kept as it is, not copied, so it must be non-null and hold an entry
        // for every position the pager asks for.
        this.dailySentenceList = dailySentenceList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        BaseFragment<FragmentBannerBinding, HomeViewModel> fragment = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dailySentence", dailySentenceList.get(position));
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return dailySentenceList.size();
    }
}
