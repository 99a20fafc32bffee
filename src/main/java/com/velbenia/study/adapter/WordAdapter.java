/*
 * Supplies one pager page per study word: a detail page that receives the word and its list
 * position, or a finish page for the entry with id -1.
 */
package com.velbenia.study.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.view.WordDetailFragment;
import com.velbenia.study.view.WordFinishFragment;

import java.util.List;

public class WordAdapter extends FragmentStatePagerAdapter {

    private List<WordDetail> wordList;

    public WordAdapter(FragmentManager fm, List<WordDetail> wordList) {
        super(fm);
        this.wordList = wordList;
    }

    /**
     * This adapter has no getItemPosition override, unlike the review and test adapters, so
     * notifyDataSetChanged keeps pages that were already created instead of rebuilding them.
     */
    @Override
    public Fragment getItem(int i) {

        BaseFragment wordFragment;
        if (wordList.get(i).getId() == -1) {
            wordFragment = new WordFinishFragment();
        } else {
            wordFragment = new WordDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("word", wordList.get(i));
            bundle.putInt("index", i);
            wordFragment.setArguments(bundle);
        }
        return wordFragment;
    }

    @Override
    public int getCount() {
        return wordList.size();
    }
}
