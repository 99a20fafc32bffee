/*
 * Pages through medals, building one MedalFragment per entry that receives its MedalBean under the
 * medal key in its argument Bundle, with the page count taken from the list size.
 */
package com.velbenia.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.databinding.FragmentMedalBinding;
import com.velbenia.home.resBean.MedalBean;
import com.velbenia.home.view.MedalFragment;
import com.velbenia.home.viewmodel.MedalWallViewModel;

import java.util.List;

public class MedalAdapter extends FragmentStatePagerAdapter {

    private List<MedalBean> medalList;

    public MedalAdapter(@NonNull FragmentManager fm, List<MedalBean> list) {
        super(fm);
        // The caller's list is kept as it is, not copied, so later edits to it change what pages
        // built afterwards receive and how many pages there are.
        medalList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        MedalBean medal = medalList.get(position);
        BaseFragment<FragmentMedalBinding, MedalWallViewModel> fragment = new MedalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("medal", medal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return medalList.size();
    }
}
