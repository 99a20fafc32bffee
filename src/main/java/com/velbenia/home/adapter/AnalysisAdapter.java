/*
 * Feeds a view pager with one analysis page per question, creating a new AnalysisFragment for each
 * position and passing it all its data through its argument Bundle. Pages come from questionlist
 * when it is set and otherwise from analysisList, and getCount reads the same list, so the page
 * count and the items agree. Index, total and analysisType go to every page alike, and the paper
 * only when one was given.
 */
package com.velbenia.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.bean.ResultQuestion;
import com.velbenia.home.databinding.FragmentAnalysisBinding;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.resBean.QuestionAnalysisRes;
import com.velbenia.home.view.AnalysisFragment;
import com.velbenia.home.viewmodel.PaperAnalysisViewModel;

import java.util.List;

public class AnalysisAdapter extends FragmentStatePagerAdapter {

    /**
     * Takes precedence over analysisList; when this is null, analysisList must be non-null or both
     * getItem and getCount fail.
     */
    private List<ResultQuestion> questionlist;
    private List<QuestionAnalysisRes> analysisList;
    private Paper paper;
    private int total;
    private int analysisType;

    public AnalysisAdapter(@NonNull FragmentManager fm, List<ResultQuestion> questionlist,
                           List<QuestionAnalysisRes> analysisList, Paper paper, int total, int analysisType) {
        super(fm);
        this.questionlist = questionlist;
        this.analysisList = analysisList;
        this.paper = paper;
        this.total = total;
        this.analysisType = analysisType;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        BaseFragment<FragmentAnalysisBinding, PaperAnalysisViewModel> fragment = new AnalysisFragment();
        Bundle bundle = new Bundle();
        // A question page gets its data under the key question and an analysis page under
        // analysis, but both store the number under questionNum so the fragment reads it the same
        // way.
        if (questionlist != null) {
            bundle.putSerializable("question", questionlist.get(position));
            bundle.putInt("questionNum", questionlist.get(position).getQuestionNumber());
        } else {
            bundle.putSerializable("analysis", analysisList.get(position));
            bundle.putInt("questionNum", analysisList.get(position).getQuestionNum());
        }
        bundle.putInt("index", position);
        bundle.putInt("total", total);
        bundle.putInt("analysisType", analysisType);
        if (paper != null) {
            bundle.putSerializable("paper", paper);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return questionlist != null ? questionlist.size() : analysisList.size();
    }
}
