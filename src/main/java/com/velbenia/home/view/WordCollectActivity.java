/*
 * Lists words from WordCollectViewModel page by page. Every onResume requests page 1, and reaching
 * the end of the list requests currentPage + 1. The observer replaces the list when currentPage is
 * 1 and appends otherwise, so the view model must update currentPage before it posts data. Tapping
 * a row's iv_detail child passes that word's id to jumpWordDetail.
 */
package com.velbenia.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.adapter.CollectWordAdapter;
import com.velbenia.home.databinding.ActivityWordCollectBinding;
import com.velbenia.home.resBean.HomeWordDetail;
import com.velbenia.home.viewmodel.WordCollectViewModel;

import java.util.List;

public class WordCollectActivity extends BaseActivity<ActivityWordCollectBinding, WordCollectViewModel> {
    private CollectWordAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_word_collect;
    }

    @Override
    protected Class<WordCollectViewModel> getViewModelClass() {
        return WordCollectViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        initAdapter();
        initObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including after coming back from another screen. It requests page 1.
        initData();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CollectWordAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iv_detail child opens details; any other child click that the adapter
                // reports is ignored.
                if (view.getId() == R.id.iv_detail) {
                    mViewModel.jumpWordDetail(mAdapter.getItem(position).getId());
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mViewModel.getCollectWordList(mViewModel.currentPage + 1);
            }
        }, mBinding.rvList);
    }

    private void initData() {
        // A page-1 result goes through setNewData, so coming back to this screen replaces the list
        // instead of appending a duplicate first page.
        mViewModel.getCollectWordList(1);
    }

    private void initObserver() {
        mViewModel.detailData.observe(this, new Observer<List<HomeWordDetail>>() {
            @Override
            public void onChanged(List<HomeWordDetail> homeWordDetails) {
                if (mViewModel.currentPage == 1) {
                    mAdapter.setNewData(homeWordDetails);
                } else {
                    mAdapter.addData(homeWordDetails);
                }
                mAdapter.loadMoreComplete();
                // The same 10-per-page rule applies: with total 10, page 1 gives 10 < 10, which is
                // false, so load more turns off after the first page.
                mAdapter.setEnableLoadMore(mViewModel.currentPage * 10 < mViewModel.total);
            }
        });
    }
}
