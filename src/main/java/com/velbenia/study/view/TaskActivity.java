/*
 * Runs a timed daily task with a countdown progress bar. The task and its remaining time come from
 * the intent, and view model flags drive what happens next. paused stops or restarts the bar
 * animation and the view model countdown together. waitFinish compares time studied with a
 * threshold: below it, a notice is shown; otherwise early-finish data is fetched, and its arrival
 * opens a confirm-or-continue dialog. When the stored task id is 0, the task id, start time and
 * learn time are persisted; they are cleared when the finish notice closes. Leaving by back or by
 * the title bar returns the live remaining time with RESULT_CANCELED.
 */
package com.velbenia.study.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.databinding.ActivityTaskBinding;
import com.velbenia.study.dialog.AdvanceFinishTaskDialog;
import com.velbenia.study.dialog.ExitTaskDialog;
import com.velbenia.study.dialog.TaskFinishNotifyDialog;
import com.velbenia.study.dialog.TaskPauseDialog;
import com.velbenia.study.resBean.AdvanceFinishTaskRes;
import com.velbenia.study.resBean.DailyTask;
import com.velbenia.study.viewmodel.TaskViewModel;

public class TaskActivity extends BaseActivity<ActivityTaskBinding, TaskViewModel> {

    /**
     * Remaining time as received from the intent. It is used only to set up the bar and the view
     * model. Later code reads the live value from mViewModel.leftTime.
     */
    private long leftTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task;
    }

    @Override
    protected Class<TaskViewModel> getViewModelClass() {
        return TaskViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mViewModel.task = (DailyTask) getIntent().getSerializableExtra("task");
        leftTime = getIntent().getLongExtra("leftTime", 0);
        // With no task, the screen shows an error and closes before any binding. Code after this
        // check can therefore rely on task being non-null.
        if (mViewModel.task == null) {
            mViewModel.showToast(R.string.get_task_error);
            finish();
            return;
        }

        mBinding.setVm(mViewModel);
        mBinding.setTask(mViewModel.task);
        // The bar gets both the full task length and what is left, so it can start partway
        // through.
        mBinding.progressBar.setTime(mViewModel.task.getLearnTime(), leftTime);

        //初始化每日任务剩余时间
        mViewModel.setLearnTime(leftTime);
        initView();
        initObserver();

        // A stored id of 0 means no task record exists. A nonzero id keeps the earlier task id,
        // start time and learn time untouched.
        if (PersistDataUtil.getTaskId() == 0) {
            //初始化每日任务起始时间
            PersistDataUtil.setTaskId(mViewModel.task.getId());
            PersistDataUtil.setTaskStartTime(System.currentTimeMillis());
            //初始化每日任务剩余时间
            PersistDataUtil.setTaskLearnTime(mViewModel.task.getLearnTime());
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // This is the live remaining time, not the value read at start, so the caller can resume
        // from it. The persisted task record is left in place.
        intent.putExtra("leftTime", mViewModel.leftTime.get());
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    private void initView() {
        mBinding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Behaves the same as the back button.
                Intent intent = new Intent();
                intent.putExtra("leftTime", mViewModel.leftTime.get());
                setResult(RESULT_CANCELED, intent);
                TaskActivity.this.finish();
            }
        });
    }

    private void initObserver() {
        mViewModel.paused.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true stops the animation and the countdown. false restarts the animation from
                // the current remaining time, then resumes the countdown.
                if (aBoolean) {
                    mBinding.progressBar.stopAnimator();
                    mViewModel.stopTime();
                } else {
                    mBinding.progressBar.startAnimation(mViewModel.leftTime.get());
                    mViewModel.countDown();
                }
            }
        });
        mViewModel.showPausedDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) showPauseDialog();
            }
        });
        mViewModel.waitFinish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    long learnTime = mViewModel.task.getLearnTime() - mViewModel.leftTime.get(); //学习时长=任务时长-剩余时长
                    // Example: task length 600 and 580 left gives 20, which is under 30, so the
                    // notice is shown. With 500 left it gives 100, which requests early-finish
                    // data.
                    if (learnTime < 30) {//提示点击完成
                        showFinishNotifyDialog();
                    } else {//请求提前完成任务弹窗数据
                        mViewModel.advanceFinishTask(learnTime);
                    }
                }
            }
        });
        mViewModel.advanceRes.observe(this, new Observer<AdvanceFinishTaskRes>() {
            @Override
            public void onChanged(AdvanceFinishTaskRes advanceFinishTaskRes) {
                if (advanceFinishTaskRes != null) { //提前完成任务弹窗
                    showAdvanceFinishTaskDialog(advanceFinishTaskRes);
                }
            }
        });
        mViewModel.finished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Reports the time studied with the same formula used in the waitFinish
                    // branch.
                    mViewModel.finishTask(mViewModel.task.getId(), mViewModel.task.getLearnTime() - mViewModel.leftTime.get());
                }
            }
        });
    }

    private void showPauseDialog() {
        // Touching outside does not close the dialog, so restart is the only way out of the pause.
        final TaskPauseDialog dialog = new TaskPauseDialog(this);
        dialog.setRestartClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mViewModel.setPaused(false);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showExitDialog() {
        ExitTaskDialog dialog = new ExitTaskDialog(this);
        dialog.setGiveUpOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                TaskActivity.this.finish();
            }
        });
        dialog.setCancelOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mViewModel.setPaused(false);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showFinishNotifyDialog() {//提示点击完成
        TaskFinishNotifyDialog dialog = new TaskFinishNotifyDialog(this);
        // This runs on any dismissal of the notice. It clears all three persisted values and
        // closes the screen without setting a result.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                PersistDataUtil.setTaskId(0); //关闭任务页面，置为0
                PersistDataUtil.setTaskStartTime(0);
                PersistDataUtil.setTaskLearnTime(0);
                finish();
            }
        });
        dialog.show();
    }

    private void showAdvanceFinishTaskDialog(AdvanceFinishTaskRes listBean) {//提前完成任务弹窗
        final AdvanceFinishTaskDialog dialog = new AdvanceFinishTaskDialog(this, listBean);
        dialog.setConfirmClickListener(new View.OnClickListener() {//确认提前完成
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Sends the same learned time as the finished observer: task length minus live
                // remaining time.
                mViewModel.finishTask(mViewModel.task.getId(), mViewModel.task.getLearnTime() - mViewModel.leftTime.get());
            }
        });
        dialog.setContinueClickListener(new View.OnClickListener() {//继续学习
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Resumes the countdown and sets waitFinish back to false, so a later true
                // emission counts as a new finish request.
                mViewModel.setPaused(false);
                mViewModel.setWaitFinish(false);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
