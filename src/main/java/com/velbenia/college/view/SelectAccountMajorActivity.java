/*
 * A paged, searchable major list for the college named by the "collegeName" extra.
 * getMajorList(page) on the view model fetches a page and updates currentPage, total and dataList.
 * The activity keeps one backing list shared with the adapter: page 1 replaces its contents and
 * later pages append. A search or an emptied query restarts at page 1, and scrolling to the end
 * requests the next page. The layout is bound to the view model through setVm.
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
import com.velbenia.college.adapter.AccountMajorAdapter;
import com.velbenia.college.databinding.ActivitySelectAccountMajorBinding;
import com.velbenia.college.viewmodel.SelectAccountMajorViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountMajorActivity extends BaseActivity<ActivitySelectAccountMajorBinding, SelectAccountMajorViewModel> {

    private AccountMajorAdapter mAdapter;
    /**
     * The adapter holds this same list object, so rows are changed here and then announced with
     * notifyDataSetChanged.
     */
    private List<MultiItemEntity> data;

    @Override
    protected Class<SelectAccountMajorViewModel> getViewModelClass() {
        return SelectAccountMajorViewModel.class;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_account_major;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // getStringExtra yields null when the extra is absent. The value is stored before the
        // first getMajorList call.
        mViewModel.collegeName = getIntent().getStringExtra("collegeName");
        mBinding.setVm(mViewModel);
        initAdapter();
        initView();
        initData();
        initObserver();
    }

    private void initData() {
        mViewModel.getMajorList(1);
    }

    private void initView() {
        mBinding.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action reloads from page 1 and hides the keyboard. Returning false
                // for other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftInput(SelectAccountMajorActivity.this);
                    mViewModel.getMajorList(1);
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
                // An emptied field triggers an immediate reload of page 1. Typing text does not
                // search until the search action fires.
                if (s.toString().isEmpty()) {
                    mViewModel.getMajorList(1);
                }
            }
        });
    }

    private void initAdapter() {
        data = new ArrayList<>();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccountMajorAdapter(data);
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page number comes from currentPage, the last page the view model
                // loaded.
                mViewModel.getMajorList(mViewModel.currentPage + 1);
            }
        }, mBinding.rvList);
    }

    private void initObserver() {
        mViewModel.dataList.observe(this, new Observer<List<MultiItemEntity>>() {
            @Override
            public void onChanged(List<MultiItemEntity> list) {
                if (list != null) {
                    // Relies on currentPage already matching the page just delivered. Page 1 drops
                    // existing rows so a new query does not mix with old results.
                    if (mViewModel.currentPage == 1) {
                        data.clear();
                    }
                    data.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // Clears the load-more footer's busy state after each delivered page.
                    mAdapter.loadMoreComplete();
                    // Ten rows per page are assumed. For total 15, page 1 gives 10 < 15 and more
                    // can load, while page 2 gives 20 ≥ 15 and loading stops.
                    mAdapter.setEnableLoadMore(mViewModel.currentPage * 10 >= mViewModel.total ? false : true);
                }
            }
        });
    }
}
