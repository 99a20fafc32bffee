/*
 * Lists one kind of message, chosen by the "newType" argument, with page-by-page loading and a
 * per-item action that marks a message as read. Each resume refetches page 1, and each scroll to
 * the end asks for the page after currentPage. Results come back through the one LiveData that
 * matches the type. Its observer either replaces or appends rows, then decides whether more pages
 * remain.
 */
package com.velbenia.home.view;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.R;
import com.velbenia.home.adapter.MessageAdapter;
import com.velbenia.home.databinding.FragmentMessageBinding;
import com.velbenia.home.resBean.HomeNotice;
import com.velbenia.home.resBean.HomeNoticeRes;
import com.velbenia.home.viewmodel.MessageViewModel;

public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {

    private String typeNew;
    private MessageAdapter mAdapter;
    /**
     * These hold the last page number and the total count reported in a response. Together they
     * drive the next load-more request and whether load-more stays enabled.
     */
    public int currentPage = 1;
    public int total = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_message;
    }

    @Override
    protected Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    protected void setBindings() {
        // The argument must be set before this runs, because the click action, the load-more
        // request and the choice of observer all depend on typeNew.
        typeNew = getArguments().getString("newType");
        initAdapter();
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches page 1 on every resume, so the observer replaces the list rather than appending
        // to it.
        initData();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MessageAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the view-detail child send the read request; taps on other child
                // views are ignored.
                if (view.getId() == R.id.tv_view_detail) {
                    //标记为已读
                    mViewModel.readMessage(typeNew, (HomeNotice) mAdapter.getItem(position));
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one received. currentPage only advances when a
                // response arrives.
                mViewModel.getMessageList(typeNew, currentPage + 1);
            }
        }, mBinding.rvList);
    }

    private void initData() {
        mViewModel.getMessageList(typeNew, 1);
    }

    private void initObserver() {
        // Only the LiveData for this fragment's type is observed. A type other than these three
        // leaves the list unobserved and empty.
        if (TextUtils.equals(typeNew, "sysMsg")) {
            mViewModel.systemMessageLiveData.observe(this, new Observer<HomeNoticeRes>() {
                @Override
                public void onChanged(HomeNoticeRes homeNoticeRes) {
                    currentPage = homeNoticeRes.getPage();
                    total = homeNoticeRes.getTotal();
                    // Page 1 replaces the rows, so repeated first-page loads do not duplicate
                    // them; later pages are appended.
                    if (currentPage == 1) {
                        mAdapter.setNewData(homeNoticeRes.getList());
                    } else {
                        mAdapter.addData(homeNoticeRes.getList());
                    }
                    mAdapter.loadMoreComplete();
                    // Assumes ten items per page. With a total of 25, page 2 gives 20 < 25 and
                    // keeps load-more on, while page 3 gives 30 ≥ 25 and turns it off.
                    mAdapter.setEnableLoadMore(currentPage * 10 >= total ? false : true);
                }
            });
        } else if (TextUtils.equals(typeNew, "officialMsg")) {
            mViewModel.officeMessageLiveData.observe(this, new Observer<HomeNoticeRes>() {
                @Override
                public void onChanged(HomeNoticeRes homeNoticeRes) {
                    currentPage = homeNoticeRes.getPage();
                    total = homeNoticeRes.getTotal();
                    if (currentPage == 1) {
                        mAdapter.setNewData(homeNoticeRes.getList());
                    } else {
                        mAdapter.addData(homeNoticeRes.getList());
                    }
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(currentPage * 10 >= total ? false : true);
                }
            });
        } else if (TextUtils.equals(typeNew, "interactMsg")) {
            mViewModel.reactMessageLiveData.observe(this, new Observer<HomeNoticeRes>() {
                @Override
                public void onChanged(HomeNoticeRes homeNoticeRes) {
                    currentPage = homeNoticeRes.getPage();
                    total = homeNoticeRes.getTotal();
                    if (currentPage == 1) {
                        mAdapter.setNewData(homeNoticeRes.getList());
                    } else {
                        mAdapter.addData(homeNoticeRes.getList());
                    }
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(currentPage * 10 >= total ? false : true);
                }
            });
        }
    }
}
