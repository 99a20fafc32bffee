/*
 * Shows the paged list of invited friends and the user's amount summary, both fed by
 * InvitationViewModel observers. Binding requests page 1, and the adapter's load-more callback
 * asks for currentPage+1. The list observer writes page and total back into the view model, and
 * both the next load-more request and the end-of-list check read those values.
 */
package com.velbenia.profile.view;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.profile.R;
import com.velbenia.profile.adapter.InviteListAdapter;
import com.velbenia.profile.databinding.FragmentInviteFriendBinding;
import com.velbenia.profile.resBean.InviteListRes;
import com.velbenia.profile.resBean.MyAmountRes;
import com.velbenia.profile.viewmodel.InvitationViewModel;

import java.math.BigDecimal;

public class InviteFriendFragment extends BaseFragment<FragmentInviteFriendBinding, InvitationViewModel> {
    private InviteListAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_invite_friend;
    }

    @Override
    protected Class<InvitationViewModel> getViewModelClass() {
        return InvitationViewModel.class;
    }

    @Override
    protected void setBindings() {
        mBinding.setVm(mViewModel);
        initAdapter();
        initData();
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData(){
        mViewModel.getInviteList(1);
    }

    private void initAdapter(){
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new InviteListAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mViewModel.getInviteList(mViewModel.currentPage+1);
            }
        },mBinding.rvList);
    }

    private void initObserver(){
        mViewModel.myAmountData.observe(this, new Observer<MyAmountRes>() {
            @Override
            public void onChanged(MyAmountRes res) {
                // Turns the service charge into a percentage string by multiplying by 100 with
                // BigDecimal, so decimal digits stay exact. For example, "0.05" times 100 gives
                // "5.00".
                res.setServiceChargeAmount(new BigDecimal(res.getServiceCharge()).multiply(new BigDecimal(100)).toString());
                mBinding.setMyAmount(res);
            }
        });

        mViewModel.inviteListData.observe(this, new Observer<InviteListRes>() {
            @Override
            public void onChanged(InviteListRes res) {
                if(res != null) {
                    mViewModel.currentPage = res.getPage();
                    mViewModel.total = res.getTotal();
                    // Page 1 replaces the rows, so a fresh first load does not add to old rows.
                    // Later pages are appended.
                    if (mViewModel.currentPage == 1){
                        mAdapter.setNewData(res.getList());
                    }else{
                        mAdapter.addData(res.getList());
                    }
                    mAdapter.loadMoreComplete();
                    // Counts five rows per page. At page 2 with total 12, 10 < 12 leaves load-more
                    // on. At page 3, 15 ≥ 12 turns it off.
                    if(mViewModel.currentPage * 5 < mViewModel.total){
                        mAdapter.setEnableLoadMore(true);
                    }else{
                        mAdapter.setEnableLoadMore(false);
                    }
                }
            }
        });
    }
}
