/*
 * Check-in screen that shows the user from the "account" extra, a counter for the text input, and
 * a paged list of check-ins. Every resume reloads the check-in status and page 1. Load-more asks
 * for the page after currentPage, and currentPage is updated only from each response's page
 * number. Page 1 replaces the rows, later pages are appended, and load-more is switched off on the
 * last page. Like taps go to the view model, which reports the row position back through
 * likeChange so the count can be flipped locally.
 */
package com.velbenia.profile.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.profile.R;
import com.velbenia.profile.adapter.ClockInAdapter;
import com.velbenia.profile.databinding.ActivityClockInBinding;
import com.velbenia.profile.resBean.ClockInListRes;
import com.velbenia.profile.resBean.ClockInRes;
import com.velbenia.profile.viewmodel.ClockInViewModel;

/**
 * description: 打卡
 */
public class ClockInActivity extends BaseActivity<ActivityClockInBinding, ClockInViewModel> {

    private ClockInAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected Class<ClockInViewModel> getViewModelClass() {
        return ClockInViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // The extra may be absent, in which case the field is null and initView skips the name and
        // avatar.
        mViewModel.accountInfo = (AccountInfo) getIntent().getSerializableExtra("account");
        mBinding.setVm(mViewModel);
        initAdapter();
        initView();
        initObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status and list reload on every resume, including the first. The list restarts at
        // page 1, which replaces the rows already shown.
        initData();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClockInAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the like area are handled. Other child views in the row are
                // ignored.
                if (view.getId() == R.id.ll_like) {
                    mViewModel.praiseClockIn(mAdapter.getItem(position), position);
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is derived from the page of the last response. For example, after
                // page 2 arrives, scrolling to the end requests page 3.
                mViewModel.getClockInList(mViewModel.currentPage + 1);
            }
        }, mBinding.rvList);
    }

    private void initView() {
        if (mViewModel.accountInfo != null) {
            mBinding.tvNickName.setText(mViewModel.accountInfo.getNickName());
            GlideUtils.getInstance().loadImage(this, mBinding.ivHead, mViewModel.accountInfo.getAvatar(), true);
        }
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the typed length against 160, e.g. 12 characters gives
                // "12/160".
                mBinding.tvNum.setText(s.toString().length() + "/160");
            }
        });
    }

    private void initData() {
        mViewModel.getClockInStatus();
        mViewModel.getClockInList(1);

    }

    private void initObserver() {
        mViewModel.clockInStatus.observe(this, new Observer<ClockInRes>() {
            @Override
            public void onChanged(ClockInRes clockInRes) {
                mBinding.setClockIn(clockInRes);
            }
        });
        mViewModel.clockInList.observe(this, new Observer<ClockInListRes>() {
            @Override
            public void onChanged(ClockInListRes res) {
                // The page number comes from the response, not from the request, so a reload of
                // page 1 resets paging.
                mViewModel.currentPage = res.getPageNum();
                if (mViewModel.currentPage == 1) {
                    mAdapter.setNewData(res.getList());
                } else {
                    mAdapter.addData(res.getList());
                }
                // Stopping the loading state first lets the next load-more fire. Switching it off
                // on the last page stops any further requests.
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(!res.isLastPage());
            }
        });

        mViewModel.likeChange.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // -1 means no row should change.
                if (position != -1) {
                    // A type of 0 is treated as not liked. For example, a count of 5 with type 0
                    // becomes 6 with type 1, and a second tap brings it back to 5 with type 0.
                    mAdapter.getItem(position).setGiveALike(mAdapter.getItem(position).getType() == 0 ? mAdapter.getItem(position).getGiveALike() + 1 :
                            mAdapter.getItem(position).getGiveALike() - 1);
                    mAdapter.getItem(position).setType(mAdapter.getItem(position).getType() == 0 ? 1 : 0);
                    // The whole list is redrawn, not just the tapped row.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
