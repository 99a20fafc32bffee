/*
 * Pages through a question list with one fragment per entry. Entries whose type is "sheet" become
 * the answer-sheet page, which gets no arguments, and all others become a question page. A fresh
 * fragment is built on each getItem call, and the list is held by reference, so the page count
 * follows its current size.
 */
package com.velbenia.home.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.resBean.Question;
import com.velbenia.home.view.PaperSheetFragment;
import com.velbenia.home.view.QuestionFragment;

import java.util.List;

public class QuestionAdapter extends FragmentStatePagerAdapter {

    private List<Question> questionlist;

    public QuestionAdapter(FragmentManager fm, List<Question> questionList) {
        super(fm);
        this.questionlist = questionList;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        //面板
        if (TextUtils.equals(questionlist.get(position).getQuestionType(), "sheet")) {
            fragment = new PaperSheetFragment();
        } else {//题目
            fragment = new QuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("question", questionlist.get(position));
            // total is the list size minus one; for example, 21 entries give a total of 20. index
            // is the zero-based page position.
            bundle.putInt("total", questionlist.size() - 1);
            bundle.putInt("index", position);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return questionlist.size();
    }
}
