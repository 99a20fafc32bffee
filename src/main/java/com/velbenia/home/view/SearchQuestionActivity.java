/*
 * Searches questions using the text in etName and lists the results page by page. Pressing search
 * on the keyboard hides the soft input and asks SearchQuestionViewModel for page 1. Reaching the
 * end of the list asks for currentPage + 1. The list observer reads currentPage to decide whether
 * to replace or append, so the view model must set it to the page just loaded before it posts
 * results. Tapping a row passes that question's id to jumpQuestionDetail.
 */
package com.velbenia.home.view;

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
import com.velbenia.home.R;
import com.velbenia.home.adapter.SearchQuestionAdapter;
import com.velbenia.home.databinding.ActivitySearchQuestionBinding;
import com.velbenia.home.resBean.SearchQuestion;
import com.velbenia.home.viewmodel.SearchQuestionViewModel;

import java.util.List;

public class SearchQuestionActivity extends BaseActivity<ActivitySearchQuestionBinding, SearchQuestionViewModel> {

    private SearchQuestionAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_question;
    }

    @Override
    protected Class<SearchQuestionViewModel> getViewModelClass() {
        return SearchQuestionViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);

        initAdapter();
        initView();
        initObserver();
    }

    private void initView() {
        mBinding.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true. Other actions return
                // false, so the editor's default handling still runs for them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftInput(SearchQuestionActivity.this);
                    mViewModel.getQuestionList(1);
                    return true;
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchQuestionAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mViewModel.jumpQuestionDetail(mAdapter.getItem(position).getId());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is computed from currentPage, so it depends on the view model
                // updating that value after each load.
                mViewModel.getQuestionList(mViewModel.currentPage + 1);
            }
        }, mBinding.rvList);
    }

    private void initObserver() {
        mViewModel.list.observe(this, new Observer<List<SearchQuestion>>() {
            @Override
            public void onChanged(List<SearchQuestion> searchQuestions) {
                // Page 1, as sent by every new search, replaces the list; any later page is
                // appended to it.
                if (mViewModel.currentPage == 1) {
                    mAdapter.setNewData(searchQuestions);
                } else {
                    mAdapter.addData(searchQuestions);
                }
                mAdapter.loadMoreComplete();
                // Load more stays on while the loaded pages, at 10 items each, cover fewer items
                // than total. With total 25, page 2 gives 20 < 25 so it stays on; page 3 gives 30
                // < 25, which is false, so it stops.
                mAdapter.setEnableLoadMore(mViewModel.currentPage * 10 < mViewModel.total);
            }
        });
    }
}
