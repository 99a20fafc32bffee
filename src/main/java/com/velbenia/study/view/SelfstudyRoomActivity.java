/*
 * Shows a study room's member ranking in a paged RecyclerView, with like toggling, an optional
 * prompt to start today's task, and an options dialog for leaving the room. The room id and
 * needStartTask flag come from the intent into SelfstudyRoomViewModel. The adapter and observers
 * are set up before page 1 is requested. Like clicks go to the view model, and its praisePosition
 * result flips the row locally.
 */
package com.velbenia.study.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.dialog.CustomRoundDialog;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.adapter.RoomPersonAdapter;
import com.velbenia.study.databinding.ActivitySelfstudyRoomBinding;
import com.velbenia.study.dialog.ClassroomOptionDialog;
import com.velbenia.study.resBean.RoomPersonRank;
import com.velbenia.study.viewmodel.SelfstudyRoomViewModel;

import java.util.List;

public class SelfstudyRoomActivity extends BaseActivity<ActivitySelfstudyRoomBinding, SelfstudyRoomViewModel> {
    private RoomPersonAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_selfstudy_room;
    }

    @Override
    protected Class<SelfstudyRoomViewModel> getViewModelClass() {
        return SelfstudyRoomViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        mViewModel.classRoomId = getIntent().getIntExtra("id",0);
        mViewModel.needStartTask = getIntent().getBooleanExtra("needStartTask",false);

        initAdapter();
        initObserver();
        initData();
    }

    private void initAdapter(){
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RoomPersonAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the praise view reacts. The item id, its current like state and the
                // position go to the view model, and the position comes back through
                // praisePosition.
                if (view.getId() == R.id.ll_praise){
                    //点赞
                    mViewModel.praise(mAdapter.getItem(position).getId(),mAdapter.getItem(position).getLike(),position);
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The view model's currentPage decides which page comes next.
                mViewModel.getStudyRoomDetail(mViewModel.currentPage + 1);
            }
        },mBinding.rvList);
    }

    private void initObserver(){
        mViewModel.roomPersonRankList.observe(this, list -> {
            // Page 1 replaces the rows and later pages append. loadMoreComplete then ends the
            // loading footer.
            if (mViewModel.currentPage == 1){
                mAdapter.setNewData(list);
            }else {
                mAdapter.addData(list);
            }
            mAdapter.loadMoreComplete();
            // Assumes 10 rows per page: page 2 with total 25 gives 20 < 25, so loading stays on.
            // Page 3 gives 30 < 25, which is false, so it stops.
            mAdapter.setEnableLoadMore(mViewModel.currentPage * 10 < mViewModel.total);
        });

        mViewModel.showStartTaskDlg.observe(this, aBoolean -> {
            // A false value shows nothing. "Yes" closes the dialog and opens the task screen, "no"
            // only closes it.
            if (aBoolean){
                CustomRoundDialog dialog = new CustomRoundDialog(this, 2);
                dialog.setMessageTitle(R.string.start_today_task);
                dialog.setPositiveButton(R.string.yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        mViewModel.jumpTaskActivity();
                    }
                });
                dialog.setNegativeButton(R.string.no, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // The user must answer with a button rather than tap outside.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

        mViewModel.showOptionDlg.observe(this, aBoolean -> {
            if (aBoolean){
                ClassroomOptionDialog dialog = new ClassroomOptionDialog(this);
                dialog.setOutOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Leaving the room goes through the view model. This listener does not
                        // dismiss the dialog.
                        mViewModel.outClassRoom();
                    }
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

        mViewModel.praisePosition.observe(this, integer -> {
            // Flips like between 0 and 1, then moves the count by the new state. Example: like 0
            // with count 4 becomes like 1 with count 5, and like 1 with count 5 becomes like 0
            // with count 4.
            mAdapter.getItem(integer).setLike(mAdapter.getItem(integer).getLike() == 1 ? 0 : 1);
            mAdapter.getItem(integer).setGiveALike(mAdapter.getItem(integer).getLike() == 1 ? mAdapter.getItem(integer).getGiveALike() + 1 : mAdapter.getItem(integer).getGiveALike() -1);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void initData(){
        // Resets view-model state before the first page is fetched.
        mViewModel.initViewModelData();
        mViewModel.getStudyRoomDetail(1);
    }
}
