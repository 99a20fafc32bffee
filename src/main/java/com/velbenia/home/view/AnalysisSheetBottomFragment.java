/*
 * Shows a full-height bottom sheet listing a paper's result categories as an answer sheet. The
 * sheet shares PaperAnalysisViewModel with its host activity. The view model's resultSheet
 * LiveData feeds the adapter. Tapping a question asks that shared view model to switch to it and
 * then hides the sheet.
 */
package com.velbenia.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.widget.BaseFullBottomSheetFragment;
import com.velbenia.home.R;
import com.velbenia.home.adapter.AnalysisSheetAdapter;
import com.velbenia.home.bean.ResultQuestion;
import com.velbenia.home.bean.ResultSheetCategory;
import com.velbenia.home.databinding.LayoutPaperAnalysisSheetBinding;
import com.velbenia.home.viewmodel.PaperAnalysisViewModel;

import java.util.List;

public class AnalysisSheetBottomFragment extends BaseFullBottomSheetFragment {


    /**
     * The same instance the host activity holds, because it is taken from the activity's scope.
     */
    private PaperAnalysisViewModel mViewModel;
    private LayoutPaperAnalysisSheetBinding mBinding;

    private AnalysisSheetAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_paper_analysis_sheet, container, false);
        // Scoping to the activity makes switchQuestion act on the activity's state. A
        // fragment-scoped instance would be a separate object. This must run before setVm and
        // initObserver, which use it.
        mViewModel = ViewModelProviders.of(getActivity()).get(PaperAnalysisViewModel.class);
        // Passes the status bar height as the sheet's top offset.
        setTopOffset(AppUtil.getStatusBarHeight(getActivity()));
        mBinding.setVm(mViewModel);
        initView();
        // initAdapter must run before initObserver, because the observer callback writes to
        // mAdapter.
        initAdapter();
        initObserver();
        return mBinding.getRoot();
    }

    private void initView(){
        // The left title-bar button hides the sheet through expand().
        mBinding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expand();
            }
        });
    }

    private void initAdapter(){
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AnalysisSheetAdapter(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is cast to ResultQuestion. Only its question id goes to the
                // view model, and then the sheet is hidden.
                ResultQuestion question = (ResultQuestion) adapter.getItem(position);
                int questionId = question.getQuestionId();
                mViewModel.switchQuestion(questionId);
                expand();
            }
        });
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
    }

    private void initObserver(){
        // The fragment's view is the lifecycle owner, so this observer is removed when this
        // fragment's view is destroyed.
        mViewModel.resultSheet.observe(getViewLifecycleOwner(), new Observer<List<ResultSheetCategory>>() {
            @Override
            public void onChanged(List<ResultSheetCategory> resultSheetCategories) {
                mAdapter.setNewData(resultSheetCategories);
            }
        });
    }

    /**
     * Despite the name, this hides the sheet by setting STATE_HIDDEN. It does nothing when
     * getBehavior() returns null.
     */
    public void expand(){
        if (getBehavior() != null){
            getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
