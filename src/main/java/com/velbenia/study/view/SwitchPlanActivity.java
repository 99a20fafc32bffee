/*
 * Lists the user's word plans and lets the user switch to one or delete one after confirming in a
 * dialog. getPlanList fills planResList, and each emission replaces the adapter's data. switchPlan
 * and deletePlan are sent from the dialogs' confirm buttons. A deletion comes back through
 * deleteIndex, where -1 means no row to remove. The item whose isStatus is true can be neither
 * switched to nor deleted. An OK result for REQUEST_ADD_PLAN passes RESULT_OK up and closes this
 * screen.
 */
package com.velbenia.study.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.dialog.CustomRoundDialog;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.adapter.PlanAdapter;
import com.velbenia.study.databinding.ActivitySwitchPlanBinding;
import com.velbenia.study.resBean.WordPlanRes;
import com.velbenia.study.viewmodel.SwitchPlanViewModel;

import java.util.List;

public class SwitchPlanActivity extends BaseActivity<ActivitySwitchPlanBinding, SwitchPlanViewModel> {

    private PlanAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_switch_plan;
    }

    @Override
    protected Class<SwitchPlanViewModel> getViewModelClass() {
        return SwitchPlanViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        initAdapter();
        initData();
        initObserver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and other request codes are ignored. Only an OK for REQUEST_ADD_PLAN is
        // forwarded to whoever opened this screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SwitchPlanViewModel.REQUEST_ADD_PLAN:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PlanAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        // A tap on a row asks before switching. The confirm button only sends the request, and
        // nothing in this screen changes the list at that point.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final WordPlanRes item = mAdapter.getItem(position);
                if (item.isStatus()) return; //当前的计划不变
                //弹窗切换学习计划
                final CustomRoundDialog dialog = new CustomRoundDialog(SwitchPlanActivity.this, 2);
                dialog.setMessageTitle(R.string.switch_plan);
                dialog.setMessage(R.string.confirm_switch_plan);
                dialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before the request is sent. Any change to the list
                        // arrives later through the observers in initObserver.
                        dialog.dismiss();
                        //切换计划
                        mViewModel.switchPlan(item.getId());
                    }
                });
                // Touching outside does not close the dialog, so only the two buttons can close
                // it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_delete child are handled. Other child clicks do nothing.
                if (view.getId() == R.id.ll_delete) {
                    final WordPlanRes item = mAdapter.getItem(position);
                    if (item.isStatus()) return; //当前的计划不能删除

                    //弹窗删除计划
                    final CustomRoundDialog dialog = new CustomRoundDialog(SwitchPlanActivity.this, 2);
                    dialog.setMessageTitle(R.string.delete_plan);
                    dialog.setMessage(R.string.confirm_delete_plan);
                    dialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setPositiveButton(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The adapter position goes along with the plan id. The row leaves the
                            // list only when deleteIndex later posts an index, not when the user
                            // confirms.
                            dialog.dismiss();
                            //删除计划
                            mViewModel.deletePlan(item.getId(), position);
                        }
                    });
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        });
    }

    private void initData() {
        mViewModel.getPlanList();
    }

    private void initObserver() {
        mViewModel.planResList.observe(this, new Observer<List<WordPlanRes>>() {
            @Override
            public void onChanged(List<WordPlanRes> list) {
                // Each emission replaces the whole list rather than appending to it.
                mAdapter.setNewData(list);
            }
        });
        mViewModel.deleteIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // -1 skips removal. Any other index is removed from the adapter, and later rows
                // shift up. For example, removing index 1 of three rows moves the old index 2 row
                // to index 1.
                if (integer != -1) mAdapter.remove(integer);
            }
        });
    }
}
