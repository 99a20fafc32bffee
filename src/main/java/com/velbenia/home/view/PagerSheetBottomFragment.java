/*
 * Shows a paper's question categories in a full-height bottom sheet and lets a tap jump to a
 * question. The view model is taken from the hosting activity, so the category list shown here and
 * the index set here are shared with everything else that uses that activity's
 * PaperDetailViewModel.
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
import com.velbenia.home.adapter.CategoryAdapter;
import com.velbenia.home.bean.PaperCategory;
import com.velbenia.home.bean.PaperResult;
import com.velbenia.home.databinding.LayoutPaperSheetBinding;
import com.velbenia.home.viewmodel.PaperDetailViewModel;

import java.util.List;

public class PagerSheetBottomFragment extends BaseFullBottomSheetFragment {

    private LayoutPaperSheetBinding mBinding;
    private CategoryAdapter mAdapter;
    private PaperDetailViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_paper_sheet, container, false);
        mViewModel = ViewModelProviders.of(getActivity()).get(PaperDetailViewModel.class);
        setTopOffset(AppUtil.getStatusBarHeight(getActivity()));
        mBinding.setVm(mViewModel);
        initView();
        initAdapter();
        initObserver();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left title button hides the sheet by calling expand.
                expand();
            }
        });
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CategoryAdapter(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Question numbers start at 1 and the index starts at 0, so question 5 sets index
                // 4 before the sheet is hidden.
                int sortNo = ((PaperResult)adapter.getItem(position)).getQuestionNum();
                mViewModel.setIndex(sortNo - 1);
                expand();
            }
        });
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
    }

    private void initObserver() {
        // Using the view lifecycle owner ties this observer to the sheet's view. It is removed
        // when that view is destroyed, and a re-created view registers its own observer.
        mViewModel.paperCategoryData.observe(getViewLifecycleOwner(), new Observer<List<PaperCategory>>() {
            @Override
            public void onChanged(List<PaperCategory> paperCategories) {
                mAdapter.setNewData(paperCategories);
            }
        });
    }

    /**
     * Sets the sheet to the hidden state, which closes it. When getBehavior returns null, the call
     * does nothing.
     */
    public void expand() {
        if (getBehavior() != null) {
            getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

}
