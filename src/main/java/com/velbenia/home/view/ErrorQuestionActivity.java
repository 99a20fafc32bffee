/*
 * Shows a paged, foldable list of questions from the view model's collectList, filled through
 * getErrorQuestionList, and opens a question's analysis when its row is tapped. The view model's
 * currentPage and total drive paging: load-more requests currentPage + 1, and the observer uses
 * currentPage to choose between replacing and appending rows and uses total to decide whether
 * loading can continue. Each resume starts again from page 1. The fold icon sets open flags on the
 * rows under the tapped one and redraws the list.
 */
package com.velbenia.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.adapter.CollectAdapter;
import com.velbenia.home.bean.CollectBean;
import com.velbenia.home.databinding.ActivityErrorQuestionBinding;
import com.velbenia.home.viewmodel.ErrorQuestionViewModel;

import java.util.List;

public class ErrorQuestionActivity extends BaseActivity<ActivityErrorQuestionBinding, ErrorQuestionViewModel> {

    private CollectAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_error_question;
    }

    @Override
    protected Class<ErrorQuestionViewModel> getViewModelClass() {
        return ErrorQuestionViewModel.class;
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
        // The list reloads on every resume rather than only at creation, so coming back to this
        // screen resets it to the first page.
        initData();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CollectAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's children are the rows after it up to, but not including, the
                // next row of the same type, or up to the end of the list if no such row follows.
                if (view.getId() == R.id.iv_fold) {
                    // Closing shuts every child row and clears their own childOpen flags, so
                    // nested groups are also collapsed.
                    if (mAdapter.getItem(position).isChildOpen()) {
                        //关闭
                        for (int i = position + 1; i < mAdapter.getItemCount(); i++) {
                            CollectBean res = mAdapter.getItem(i);
                            if (res.getType() != mAdapter.getItem(position).getType()){
                                res.setChildOpen(false);
                                res.setOpen(false);
                            }else {
                                break;
                            }
                        }
                        mAdapter.getItem(position).setChildOpen(false);
                    } else {
                        //打开
                        for (int i = position + 1; i < mAdapter.getItemCount(); i++) {
                            CollectBean res = mAdapter.getItem(i);
                            if (res.getType() != mAdapter.getItem(position).getType()){
                                res.setChildOpen(false);
                                // A type 1 row opens only its type 2 children, while a row of any
                                // other type opens every child. For types [2, 3, 3, 2], tapping
                                // row 0 opens rows 1 and 2 and stops at row 3.
                                if (mAdapter.getItem(position).getType() == 1) {
                                    if (res.getType() == 2) {
                                        res.setOpen(true);
                                    } else {
                                        res.setOpen(false);
                                    }
                                } else {
                                    res.setOpen(true);
                                }
                            }else {
                                break;
                            }
                        }
                        mAdapter.getItem(position).setChildOpen(true);
                    }
                    // A single tap can change flags on many rows, so the full list is refreshed.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mViewModel.jumpQuestionAnalysis(mAdapter.getItem(position).getId(),mAdapter.getItem(position).getType());
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page after the last one the view model recorded in currentPage.
                mViewModel.getErrorQuestionList(mViewModel.currentPage +1);
            }
        },mBinding.rvList);
    }

    private void initData() {
        // Loads page 1, which the observer uses to replace the list.
        mViewModel.getErrorQuestionList(1);
    }

    private void initObserver() {
        mViewModel.collectList.observe(this, new Observer<List<CollectBean>>() {
            @Override
            public void onChanged(List<CollectBean> collectBeans) {
                // This relies on currentPage already naming the page these rows belong to when
                // they are posted.
                if (mViewModel.currentPage == 1) {
                    mAdapter.setNewData(collectBeans);
                } else {
                    mAdapter.addData(collectBeans);
                }
                mAdapter.loadMoreComplete();
                // Each page is treated as 10 rows. With total 10, page 1 gives 10 < 10, which is
                // false, so load-more is disabled after the first page.
                mAdapter.setEnableLoadMore(mViewModel.currentPage * 10 < mViewModel.total);
            }
        });
    }

}
