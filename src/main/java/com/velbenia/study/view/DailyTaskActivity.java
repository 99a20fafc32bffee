/*
 * Shows the daily task list, lets the user start, edit, delete and settle tasks, and follows a
 * task that is still running. Taps, long presses and swipe-menu deletes are passed to
 * DailyTaskViewModel. Its LiveData fields (task list, alarm cancel, finished flag, exchange data)
 * are observed here to refresh the list, hide the in-task banner, cancel the alarm or open the
 * coin exchange dialogs. The persisted task id, start time and learn time drive the banner in
 * onResume. A result from the task screen either shows the finish dialog or sets an alarm for the
 * remaining seconds. A broadcast receiver, registered in doCreateView and unregistered in
 * onDestroy, reloads the list when the finish action arrives.
 */
package com.velbenia.study.view;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.base.widget.SpacesItemDecoration;
import com.velbenia.study.R;
import com.velbenia.study.adapter.TaskAdapter;
import com.velbenia.study.databinding.ActivityDailyTaskBinding;
import com.velbenia.study.dialog.FinishTaskDialog;
import com.velbenia.study.dialog.GoldCoinExchangeDialog;
import com.velbenia.study.dialog.WordCoinExchangeDialog;
import com.velbenia.study.resBean.DailyTask;
import com.velbenia.study.resBean.FinishTaskRes;
import com.velbenia.study.resBean.TaskCoinRes;
import com.velbenia.study.viewmodel.DailyTaskViewModel;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class DailyTaskActivity extends BaseActivity<ActivityDailyTaskBinding, DailyTaskViewModel> {

    private TaskAdapter mAdapter;

    /**
     * Gives every row, whatever its viewType, one right-side Delete item with the dp_70 dimension
     * as width and the full row height. As the only item in that menu it has index 0, which
     * mMenuItemClickListener checks.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, final SwipeMenu swipeRightMenu,
                                 int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem deleteItem = new SwipeMenuItem(DailyTaskActivity.this)
                    .setBackground(R.drawable.bg_delete_task)
                    .setText("删除")
                    .setTextColor(getResources().getColor(R.color.white))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Turns a swipe-menu tap into a delete by passing both the adapter position and that row's
     * DailyTask to deleteTask.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before anything else, so the row slides back whether or not a
            // delete follows.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();

            // -1: menu on the right side
            if (direction == -1) {
                // This is the item's index within the menu, not the row index; 0 is the Delete
                // item added by swipeMenuCreator.
                if (position == 0) {
                    mViewModel.deleteTask(adapterPosition, mAdapter.getItem(adapterPosition));
                }

            }
        }
    };

    /**
     * Created and registered in doCreateView and unregistered in onDestroy, so it is null before
     * doCreateView runs.
     */
    private TaskFinishReceiver mReceiver;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_task;
    }

    @Override
    protected Class<DailyTaskViewModel> getViewModelClass() {
        return DailyTaskViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);

        // initAdapter must run before initObserver because the list observer writes into mAdapter.
        // The request started by initData may finish at any time, and LiveData still hands the
        // latest list to the observer when it is attached.
        initAdapter();
        initData();
        initObserver();
        mReceiver = new TaskFinishReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // This is the only action the filter accepts, and onReceive checks the action again before
        // it reloads.
        intentFilter.addAction("com.velbenia.xiaojing.task.finish");
        // Android 13+ wants to be told whether other apps may send to it (14 refuses otherwise).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in doCreateView; a receiver left registered would keep this
        // activity referenced after it is destroyed.
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An added or edited task only needs a reload, and a cancelled add or edit changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == DailyTaskViewModel.REQUEST_ADD_TASK) {
            //重新加载数据
            initData();
        }

        if (resultCode == RESULT_OK && requestCode == DailyTaskViewModel.REQUEST_EDIT_TASK) {
            //重新加载数据
            initData();
        }

        if (resultCode == RESULT_OK && requestCode == DailyTaskViewModel.REQUEST_START_TASK) {
            //完成任务
            FinishTaskRes res = (FinishTaskRes) data.getSerializableExtra("response");
            // The finish dialog opens first and the reload follows, so the list underneath shows
            // the task's new state.
            showFinisTaskDialog(res);
            initData();
        }

        // Even when the task screen is cancelled, the task may still be running. If the screen
        // returned a nonzero leftTime and a task id is still persisted, an alarm is set for when
        // that time runs out.
        if (resultCode == RESULT_CANCELED && requestCode == DailyTaskViewModel.REQUEST_START_TASK) {
            if (data == null) {
                return;
            }

            long leftTime = data.getLongExtra("leftTime", 0);
            if (leftTime == 0) {
                return;
            }

            // A persisted task id of 0 means no task is in progress, so no alarm is set.
            if (PersistDataUtil.getTaskId() == 0) {
                return;
            }

            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            // leftTime is in seconds, hence the factor 1000: leftTime 90 sets the alarm 90000 ms
            // from now. RTC does not wake the device, so the alarm may be delivered once the
            // device is next awake.
            am.set(AlarmManager.RTC, System.currentTimeMillis() + leftTime * 1000, ContextWrapper.getPIntent());

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A nonzero persisted task id marks a task in progress, and the banner depends on how much
        // of its time remains.
        if (PersistDataUtil.getTaskId() != 0) {
            //计算任务剩余时间
            long leftTime = (PersistDataUtil.getTaskLearnTime() * 1000L - (System.currentTimeMillis() - PersistDataUtil.getTaskStartTime())) / 1000;
            // Remaining seconds are the learn time in ms minus the ms elapsed since the start,
            // divided by 1000 with truncation. With a learn time of 300 s started 120000 ms ago,
            // (300000 − 120000) / 1000 = 180, so the banner stays. Once 300 s or more have passed
            // the result is 0 or less, and the task is finished and the list reloaded.
            if (leftTime <= 0) {
                //任务已经完成
                mBinding.llInTask.setVisibility(View.GONE);
                mViewModel.finishTaskAndReload(PersistDataUtil.getTaskId(), PersistDataUtil.getTaskLearnTime());
            } else {
                mBinding.llInTask.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.llInTask.setVisibility(View.GONE);
        }

        // Redraws every row on return, so rows are rebound even when the list itself was not
        // reloaded.
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up the layout, the dp_10 spacing and the swipe menu and its listener, then attaches
     * TaskAdapter. Row child clicks and long presses are passed on to the view model.
     */
    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10)));
        mBinding.rvList.setSwipeMenuCreator(swipeMenuCreator);
        mBinding.rvList.setOnItemMenuClickListener(mMenuItemClickListener);
        mAdapter = new TaskAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the start button and the continue-task view act here; any other child id
                // does nothing.
                if (view.getId() == R.id.btn_start) {
                    //开始这项任务
                    if (mAdapter.getItem(position).getTaskType() == 4) {
                        //给定默认时间300s
                        DailyTask itemData = mAdapter.getItem(position);
                        itemData.setLearnTime(300);
                        mViewModel.startTask(itemData);
                    } else {
                        mViewModel.startTask(mAdapter.getItem(position));
                    }
                }

                if (view.getId() == R.id.tv_continue_task) {
                    //结算任务
                    mViewModel.continueTaskId = mAdapter.getItem(position).getId();
                    mViewModel.getTaskCoin();
                }
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DailyTask itemData = mAdapter.getItem(position);
                mViewModel.editTask(itemData);
                return false;
            }
        });
    }

    private void initData() {
        mViewModel.loadDailyTask();
    }

    /**
     * Shows a single guide page labelled taskGuide. Both tv_next and tv_jump remove it, and taps
     * elsewhere do not.
     */
    private void initGuide() {
        NewbieGuide.with(this)
                .setLabel("taskGuide")
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.layout_task_first_guide)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });

                                view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    private void initObserver() {
        mViewModel.dailyTaskList.observe(this, new Observer<List<DailyTask>>() {
            @Override
            public void onChanged(List<DailyTask> dailyTasks) {
                mAdapter.setNewData(dailyTasks);
                // The guide is requested on every list delivery, including the reloads after add,
                // edit, finish or the broadcast.
                initGuide();
            }
        });

        mViewModel.cancelAlarm.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
                    // Cancels with the same ContextWrapper.getPIntent() call that onActivityResult
                    // uses to set the alarm, so the matching alarm is removed.
                    am.cancel(ContextWrapper.getPIntent());
                }
            }
        });

        mViewModel.taskFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mBinding.llInTask.setVisibility(View.GONE);
                }
            }
        });

        // The exchange takes two steps: the first dialog shows the coin data, and confirming it
        // closes it and opens the gold-coin dialog, while declining just closes it. Neither dialog
        // closes on an outside tap.
        mViewModel.showExchangeDlg.observe(this, new Observer<TaskCoinRes>() {
            @Override
            public void onChanged(final TaskCoinRes taskCoinRes) {
                if (null != taskCoinRes) {
                    WordCoinExchangeDialog dialog = new WordCoinExchangeDialog(DailyTaskActivity.this, taskCoinRes);

                    dialog.setYesOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            showRealExchangeDlg(taskCoinRes);
                        }
                    });

                    dialog.setNoOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        });
    }

    private void showRealExchangeDlg(TaskCoinRes res) {
        GoldCoinExchangeDialog dialog = new GoldCoinExchangeDialog(DailyTaskActivity.this, res, new GoldCoinExchangeDialog.OnSelectListener() {
            @Override
            public void onSelect(int selectIndex) {
                // Index 0 counts as no choice, so only a nonzero selection continues the task.
                if (selectIndex != 0) {
                    mViewModel.continueTask(selectIndex);
                }

            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showFinisTaskDialog(FinishTaskRes res) {
        // Shows the FinishTaskRes returned by the task screen; an outside tap does not close it.
        FinishTaskDialog dialog = new FinishTaskDialog(DailyTaskActivity.this, res);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * An inner class, so it can reach mBinding and mViewModel, which is also why it must be
     * unregistered along with the activity.
     */
    private class TaskFinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored, and an intent with any other action falls through without
            // any effect.
            if (intent == null) {
                return;
            }
            if ("com.velbenia.xiaojing.task.finish".equals(intent.getAction())) {
                // Hides the in-task banner at once, without checking the persisted task state
                // again, and then reloads the list.
                mBinding.llInTask.setVisibility(View.GONE);
                //加载数据
                mViewModel.loadDailyTask();

            }
        }
    }
}
