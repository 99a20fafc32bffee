/*
 * Supplies one pager page per review entry: a word page that carries the word as its argument, or
 * a finish page where the entry's id is -1. The list is kept by reference, so callers edit it and
 * then call notifyDataSetChanged to have the existing pages recreated.
 */
package com.velbenia.study.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.view.ReviewFinishFragment;
import com.velbenia.study.view.ReviewWordFragment;

import java.util.List;

public class ReviewAdapter extends FragmentStatePagerAdapter {

    private List<WordDetail> wordList;
    private int mChildCount = 0;

    public ReviewAdapter(FragmentManager fm, List<WordDetail> wordList) {
        super(fm);
        this.wordList = wordList;
    }

    @Override
    public Fragment getItem(int i) {

        BaseFragment reviewFragment;
        // Id -1 is the sentinel for the closing page, which takes no arguments.
        if (wordList.get(i).getId() == -1) {
            reviewFragment = new ReviewFinishFragment();
        } else {
            reviewFragment = new ReviewWordFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("word", wordList.get(i));
            reviewFragment.setArguments(bundle);
        }
        return reviewFragment;
    }

    @Override
    public int getCount() {
        return wordList.size();
    }

    @Override
    public void notifyDataSetChanged() {
        // Like WordTestAdapter: the next getCount getItemPosition calls answer POSITION_NONE, so
        // the pager rebuilds its pages.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // With 4 words, for example, the next 4 calls return POSITION_NONE, so those fragments are
        // dropped and recreated through getItem. Later calls fall back to the default answer.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
