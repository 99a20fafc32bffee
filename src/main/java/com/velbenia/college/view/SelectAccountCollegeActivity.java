/*
 * A paged, searchable college list. getCollegeList(page) on the view model fetches a page, keeps
 * currentPage and total, and posts that page's items to dataList. The activity appends each page
 * to one backing list shared with the adapter, and clears it when page 1 arrives. A search or an
 * emptied query therefore restarts from page 1, while reaching the list's end asks for currentPage
 * + 1. The layout is bound to the view model through setVm.
 */
package com.velbenia.college.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.college.R;
import com.velbenia.college.adapter.AccountCollegeAdapter;
import com.velbenia.college.databinding.ActivitySelectAccountCollegeBinding;
import com.velbenia.college.viewmodel.SelectAccountCollegeViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountCollegeActivity extends BaseActivity<ActivitySelectAccountCollegeBinding, SelectAccountCollegeViewModel> {

    private AccountCollegeAdapter mAdapter;
    /**
     * Handed to the adapter at construction and changed in place. Each change therefore needs an
     * explicit notify on the adapter.
     */
    private List<MultiItemEntity> data;

    @Override
    protected Class<SelectAccountCollegeViewModel> getViewModelClass() {
        return SelectAccountCollegeViewModel.class;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_account_college;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        initAdapter();
        initView();
        initData();
        initObserver();
    }

    private void initData() {
        mViewModel.getCollegeList(1);
    }

    private void initView() {
        mBinding.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads from page 1 and hides the keyboard.
                // Any other action returns false, so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftInput(SelectAccountCollegeActivity.this);
                    mViewModel.getCollegeList(1);
                    return true;
                }
                return false;
            }
        });
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field reloads page 1 at once, without waiting for the search key.
                // Non-empty edits trigger nothing here.
                if (s.toString().isEmpty()) {
                    mViewModel.getCollegeList(1);
                }
            }
        });
    }

    private void initAdapter() {
        data = new ArrayList<>();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccountCollegeAdapter(data);
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one loaded. This relies on currentPage tracking
                // the newest page.
                mViewModel.getCollegeList(mViewModel.currentPage + 1);
            }
        }, mBinding.rvList);
    }

    private void initObserver() {
        mViewModel.dataList.observe(this, new Observer<List<MultiItemEntity>>() {
            @Override
            public void onChanged(List<MultiItemEntity> list) {
                if (list != null) {
                    // The observer trusts currentPage to already be the page that produced this
                    // list. Page 1 means a fresh query, so old rows are dropped before appending.
                    if (mViewModel.currentPage == 1) {
                        data.clear();
                    }
                    data.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // Ends the pending load-more state so the next scroll to the end can request
                    // again.
                    mAdapter.loadMoreComplete();
                    // A page size of 10 is assumed. With total 25, page 2 gives 20 < 25 and
                    // loading stays on, while page 3 gives 30 ≥ 25 and turns it off. A total of 0
                    // turns it off after page 1.
                    mAdapter.setEnableLoadMore(mViewModel.currentPage * 10 >= mViewModel.total ? false : true);
                }
            }
        });
    }
}
