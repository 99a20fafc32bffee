/*
 * Lists paper categories from a PaperDetailViewModel and moves the view model's current question
 * index when an item is tapped. setBindings binds the view model, creates the adapter and then
 * observes paperCategoryData, so the adapter exists before any data arrives. Each emission
 * replaces the adapter's content.
 */
package com.velbenia.home.view;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.R;
import com.velbenia.home.adapter.CategoryAdapter;
import com.velbenia.home.bean.PaperCategory;
import com.velbenia.home.bean.PaperResult;
import com.velbenia.home.databinding.FragmentPaperSheetBinding;
import com.velbenia.home.viewmodel.PaperDetailViewModel;

import java.util.List;

public class PaperSheetFragment extends BaseFragment<FragmentPaperSheetBinding, PaperDetailViewModel> {

    private CategoryAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_paper_sheet;
    }

    @Override
    protected Class<PaperDetailViewModel> getViewModelClass() {
        return PaperDetailViewModel.class;
    }

    @Override
    protected void setBindings() {
        mBinding.setVm(mViewModel);
        initAdapter();
        initObserver();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CategoryAdapter(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is cast to PaperResult, and its question number is used to
                // select the question.
                PaperResult paperResult = (PaperResult) adapter.getItem(position);
                int questionNum = paperResult.getQuestionNum();
                // Question numbers start at 1 while the index starts at 0, so question 3 becomes
                // index 2.
                mViewModel.setIndex(questionNum - 1);
            }
        });
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
    }

    private void initObserver() {

        // The fragment's view is the lifecycle owner, so this observer is removed when the view
        // is destroyed.
        mViewModel.paperCategoryData.observe(getViewLifecycleOwner(), new Observer<List<PaperCategory>>() {

            @Override
            public void onChanged(List<PaperCategory> paperCategories) {
                // Replaces all rows with the newest category list.
                mAdapter.setNewData(paperCategories);
            }

        });

    }

}
