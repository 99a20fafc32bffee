/*
 * Searches words and shows the matches as a paged list. The keyboard search action starts at page
 * 1, and scrolling to the end asks for currentPage + 1. Each response replaces the list when it is
 * page 1 and appends to it otherwise. currentPage is taken from the response's page number, not
 * from the request. The next load-more therefore follows the page that actually came back.
 */
package com.velbenia.study.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.adapter.ViewWordAdapter;
import com.velbenia.study.databinding.ActivityViewWordBinding;
import com.velbenia.study.resBean.ViewWordRes;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.viewmodel.ViewWordViewModel;

public class ViewWordActivity extends BaseActivity<ActivityViewWordBinding, ViewWordViewModel> {

    private ViewWordAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_view_word;
    }

    @Override
    protected Class<ViewWordViewModel> getViewModelClass() {
        return ViewWordViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        initAdapter();
        initView();
        initObserver();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ViewWordAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped word by its id.
                WordDetail item = mAdapter.getItem(position);
                mViewModel.jumpWordDetail(item.getId());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // currentPage changes only when a response arrives. Until then, a repeated
                // load-more asks for the same page again.
                mViewModel.doSearch(mViewModel.currentPage + 1);
            }
        }, mBinding.rvList);
    }

    private void initView() {
        mBinding.etWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed. Other actions return false and the editor
                // handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hides the keyboard, then searches from page 1. The list is replaced when the
                    // response arrives.
                    AppUtil.hideSoftInput(ViewWordActivity.this);
                    mViewModel.doSearch(1);
                    return true;
                }
                return false;
            }
        });
    }

    private void initObserver() {
        mViewModel.response.observe(this, new Observer<ViewWordRes>() {
            @Override
            public void onChanged(ViewWordRes viewWordRes) {
                // currentPage is set first, so both the page-1 check below and the next load-more
                // use the page the response carries.
                mViewModel.currentPage = viewWordRes.getPage();
                if (mViewModel.currentPage == 1) {
                    mAdapter.setNewData(viewWordRes.getList());
                } else {
                    mAdapter.addData(viewWordRes.getList());
                }
                // Closes the loading footer for this page before deciding whether further loading
                // is allowed.
                mAdapter.loadMoreComplete();
                // Pages hold 20 words, as doSearch asks. With total 25: page 1 gives 20 < 25, so
                // more can load; page 2 gives 40 < 25 false, so loading stops.
                mAdapter.setEnableLoadMore(viewWordRes.getPage() * 20 < viewWordRes.getTotal());
            }
        });
    }
}
