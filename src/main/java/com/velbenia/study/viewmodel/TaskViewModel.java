/*
 * Runs a countdown for a daily study task and reports the task's end to the server. setLearnTime
 * seeds leftTime in seconds, countDown decrements it once a second on the main thread and posts
 * finished at zero, and stopTime cancels the timer. Pause and finish clicks only post flags for
 * the screen. An early finish goes through advanceFinishTask, while finishTask clears the
 * persisted task state and returns the response to the caller with RESULT_OK. getTaskDesc builds
 * the target text from task, which must be set first.
 */
package com.velbenia.study.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.TimeUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.constant.TaskTypeUnit;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.reqBean.AdvanceFinishTaskReq;
import com.velbenia.study.reqBean.FinishTaskReq;
import com.velbenia.study.resBean.AdvanceFinishTaskRes;
import com.velbenia.study.resBean.DailyTask;
import com.velbenia.study.resBean.FinishTaskRes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TaskViewModel extends BaseViewModel {
    public ObservableLong leftTime = new ObservableLong();
    /**
     * Handle of the running interval timer. It is null until countDown is first called.
     */
    private Disposable subject;
    public MutableLiveData<Boolean> paused = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> waitFinish = new MutableLiveData<>(false);
    public MutableLiveData<AdvanceFinishTaskRes> advanceRes = new MutableLiveData<>();
    public MutableLiveData<Boolean> showPausedDialog = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> finished = new MutableLiveData<>(false);
    public DailyTask task;

    /**
     * Only posts flags. The timer keeps ticking until stopTime is called.
     */
    public void pauseTask() {
        setPaused(true);
        showPausedDialog.postValue(true);
    }

    public void setPaused(boolean paused) {
        this.paused.postValue(paused);
    }

    public void setWaitFinish(boolean waitFinish) {
        this.waitFinish.postValue(waitFinish);
    }

    public void setLearnTime(long time) {
        leftTime.set(time);
    }

    /**
     * Must follow at least one countDown call, because subject is null before that.
     */
    public void stopTime() {
        subject.dispose();
    }

    public void countDown() {
        // Starts a new timer only when none is running, so repeated calls do not stack ticks.
        if (null == subject || subject.isDisposed()) {
            subject = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Example: with leftTime 2, the first tick sets it to 1 and the second
                            // to 0. The third tick disposes the timer and posts finished, three
                            // seconds after start.
                            if (leftTime.get() > 0){
                                leftTime.set(leftTime.get() - 1);
                            }else {
                                subject.dispose();
                                finished.postValue(true);
                            }
                        }
                    });
        }
    }

    /**
     * Pauses and asks the screen to confirm finishing. No request is sent here.
     */
    public void clickFinishTask() {
        setPaused(true);
        setWaitFinish(true);
    }

    /**
     * Reports learnTime to the server before the task's time is up. The reply goes to advanceRes,
     * and loading is hidden in onComplete or onFail.
     */
    public void advanceFinishTask(long learnTime) {
        AdvanceFinishTaskReq req = new AdvanceFinishTaskReq(learnTime, PersistDataUtil.getUserId());
        showLoadingUI(true);
        StudyApiFactory.getStudyApi()
                .advanceFinishTask(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<AdvanceFinishTaskRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<AdvanceFinishTaskRes> bean) {
                        advanceRes.postValue(bean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }


    /**
     * On success it resets the stored task id, start time and learn time to 0, then closes the
     * screen with RESULT_OK and the response under the "response" extra.
     */
    public void finishTask(int taskId, long learnTime) {
        FinishTaskReq req = new FinishTaskReq(taskId, PersistDataUtil.getUserId(), learnTime);
        showLoadingUI(true);
        StudyApiFactory.getStudyApi()
                .finishTask(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<FinishTaskRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<FinishTaskRes> bean) {
                        showLoadingUI(false);
                        PersistDataUtil.setTaskId(0);
                        PersistDataUtil.setTaskStartTime(0);
                        PersistDataUtil.setTaskLearnTime(0);
                        Intent intent = new Intent();
                        intent.putExtra("response", bean.getData());
                        finishActivity(Activity.RESULT_OK, intent);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Type 1 describes learnTime, types 2 and 3 describe targetTime, and any other type returns an
     * empty string.
     */
    public String getTaskDesc() {
        if (task.getTaskType() == 1) {//1今日
            return "目标-完成" + TimeUtil.secToMinDesc(task.getLearnTime());
        } else if (task.getTaskType() == 2) {//2任务日期
            // Requires targetDate to have at least 10 characters, because only its first 10 are
            // shown.
            return "目标-在" + task.getTargetDate().substring(0, 10) + " 前完成" + TimeUtil.secToMinDesc(task.getTargetTime());
        } else if (task.getTaskType() == 3) {//3连续
            return "目标-" + TaskTypeUnit.getDesc(task.getTaskTypeUnit()) + " 完成" + TimeUtil.secToMinDesc(task.getTargetTime());
        }
        return "";
    }
}
