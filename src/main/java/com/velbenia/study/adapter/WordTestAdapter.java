/*
 * Builds one test page per word, passing each page its word and list index. It also overrides the
 * notifyDataSetChanged and getItemPosition pair so that a refresh rebuilds the pages already
 * created.
 */
package com.velbenia.study.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbenia.study.resBean.TestWordDetail;
import com.velbenia.study.view.WordTestFragment;

import java.util.List;

/**
 * 选词测试适配器
 */
public class WordTestAdapter extends FragmentStatePagerAdapter {
    /**
     * The list is held by reference, so edits the caller makes to it show up on the next getCount
     * and getItem calls.
     */
    private List<TestWordDetail> wordList;


    private int mChildCount = 0;

    public WordTestAdapter(FragmentManager fm, List<TestWordDetail> wordList) {
        super(fm);
        this.wordList = wordList;
    }

    @Override
    public Fragment getItem(int i) {

        TestWordDetail wordDetail = wordList.get(i);
        WordTestFragment wordTestFragment = new WordTestFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("word", wordDetail);
        bundle.putInt("index", i);
        wordTestFragment.setArguments(bundle);
        return wordTestFragment;
    }

    @Override
    public int getCount() {
        return wordList.size();
    }


    @Override
    public void notifyDataSetChanged() {
        // 记录子项数量 用于getItemPosition判断刷新范围
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // After a refresh of 3 words, the counter goes 3, 2, 1, 0 across calls. Once it reaches 0,
        // the default position answer returns.
        if (mChildCount > 0) {
            mChildCount--;
            // 返回POSITION_NONE，强制它刷新
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
