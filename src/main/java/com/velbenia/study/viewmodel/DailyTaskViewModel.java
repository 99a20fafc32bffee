/*
 * Drives the daily study task list: it loads the user's tasks into dailyTaskList, starts, resumes,
 * finishes, continues, deletes and edits tasks, and fetches the task coin balance. Each server
 * call runs on the io scheduler, delivers on the main thread and shows failures as a toast, and
 * most of them also toggle the loading UI. The task being studied is kept in PersistDataUtil as a
 * task id, a start time in milliseconds and a learn time, and an id of 0 means no task is running.
 * finishTaskAndReload clears all three and then reloads the list. startTask, intoCurTask and
 * deleteTask all work out the remaining time the same way, from that stored start time.
 */
package com.velbenia.study.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.R;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.reqBean.ContinueTaskReq;
import com.velbenia.study.reqBean.FinishTaskReq;
import com.velbenia.study.reqBean.StartTaskReq;
import com.velbenia.study.reqBean.TaskListReq;
import com.velbenia.study.resBean.DailyTask;
import com.velbenia.study.resBean.FinishTaskRes;
import com.velbenia.study.resBean.TaskCoinRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DailyTaskViewModel extends BaseViewModel {
    /**
     * Distinct request codes handed to jumpActivity for the add, edit and start screens.
     */
    public static final int REQUEST_ADD_TASK = 100;
    public static final int REQUEST_EDIT_TASK = 200;
    public static final int REQUEST_START_TASK = 300;
    public MutableLiveData<List<DailyTask>> dailyTaskList = new MutableLiveData<>();
    /**
     * Starts false and is posted true when a stored running task is resumed, or when it is opened
     * through intoCurTask.
     */
    public MutableLiveData<Boolean> cancelAlarm = new MutableLiveData<>(false);
    /**
     * Posted true when a stored task is found to have run out of time and is being finished.
     */
    public MutableLiveData<Boolean> taskFinished = new MutableLiveData<>(false);
    /**
     * Holds the coin data once getTaskCoin gets a nonzero balance, and stays null until then.
     */
    public MutableLiveData<TaskCoinRes> showExchangeDlg = new MutableLiveData<>(null);
    /**
     * Id sent by continueTask, which reads this field instead of taking it as a parameter, so it
     * must be set before that call.
     */
    public int continueTaskId;

    public void clickAddTask(){
        jumpActivity("/study/AddTaskActivity", REQUEST_ADD_TASK);

    }

    /**
     * 获取任务币
     */
    public void getTaskCoin(){
        // Loading is hidden in onFail or onComplete, not in onNext, so it stays up until the
        // stream ends either way.
        showLoadingUI(true);
        StudyApiFactory.getStudyApi().getTaskCoin(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<TaskCoinRes>>(){
                    @Override
                    protected void onFail(NetErrorException throwable) {
                        showLoadingUI(false);
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<TaskCoinRes> taskCoinResBaseBean) {
                        // A null payload does nothing. A coin count of 0 shows the task_out toast
                        // instead of the exchange dialog, and any other value is posted for the
                        // dialog.
                        if(taskCoinResBaseBean.getData() != null){
                            if(taskCoinResBaseBean.getData().getCoin() == 0){
                                showToast(R.string.task_out);
                            }else{
                                showExchangeDlg.postValue(taskCoinResBaseBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * Sends continueTaskId, the stored user id and the given part. On success it hides loading and
     * reloads the list, and loadDailyTask then shows the loading UI again for its own request.
     */
    public void continueTask(int part){
        ContinueTaskReq req = new ContinueTaskReq();
        req.setId(continueTaskId);
        req.setUserId(PersistDataUtil.getUserId());
        req.setPart(part);
        showLoadingUI(true);
        StudyApiFactory.getStudyApi().continueTask(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException throwable) {
                        showLoadingUI(false);
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        showLoadingUI(false);
                        loadDailyTask();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fetches the whole task list for the stored user and posts the server data as it arrives,
     * null included, to dailyTaskList.
     */
    public void loadDailyTask(){
        showLoadingUI(true);
        TaskListReq req = new TaskListReq(PersistDataUtil.getUserId());
        StudyApiFactory.getStudyApi().getTaskList(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<DailyTask>>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<DailyTask>> listBaseBean) {
                        dailyTaskList.postValue(listBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void startTask(DailyTask bean){
        // A stored id of 0 means no task is running, so a fresh start is requested on the server.
        // Otherwise only the task with the stored id may be resumed.
        if(PersistDataUtil.getTaskId() == 0){
            //开始任务
            StartTaskReq req = new StartTaskReq(bean.getId());
            showLoadingUI(true);
            StudyApiFactory.getStudyApi().startTask(NetManager.getRequestBody(req))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<BaseBean>() {
                        @Override
                        protected void onFail(NetErrorException throwable) {
                            showLoadingUI(false);
                            showToast(throwable.getMessage());
                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("task", bean);
                            // A freshly started task gets its full learn time as the remaining
                            // time.
                            bundle.putLong("leftTime", bean.getLearnTime());
                            jumpActivity("/study/TaskActivity",bundle,REQUEST_START_TASK);
                            EventLogUtil.eventLog(1, 9, 0);
                        }

                        @Override
                        public void onComplete() {
                            showLoadingUI(false);
                        }
                    });
        }else{
            if(PersistDataUtil.getTaskId() != bean.getId()){
                //其他任务学习中
                showToast(R.string.other_task_not_complete);
            }else{
                // Remaining seconds are the learn time in ms minus the elapsed ms, divided by 1000
                // with truncation. For a 600-second task started 250000 ms ago this gives (600000
                // - 250000) / 1000 = 350. With 600500 ms elapsed it gives -500 / 1000 = 0, which
                // already counts as finished.
                long leftTime = (bean.getLearnTime() * 1000 - (System.currentTimeMillis() - PersistDataUtil.getTaskStartTime()))/1000;
                // When time is up, the task is finished on the server with its full learn time and
                // taskFinished is posted, instead of opening the task screen.
                if(PersistDataUtil.getTaskId() != 0 && leftTime <= 0){
                    //任务超时
                    showToast(R.string.task_finish);
                    finishTaskAndReload(bean.getId(), bean.getLearnTime());
                    taskFinished.postValue(true);
                    return;
                }
                //继续开始
                cancelAlarm.postValue(true);
                // Resuming passes the computed remaining seconds rather than the full learn time.
                Bundle bundle = new Bundle();
                bundle.putSerializable("task", bean);
                bundle.putLong("leftTime", leftTime);
                jumpActivity("/study/TaskActivity",bundle, REQUEST_START_TASK);
            }

        }
    }

    /**
     * Opens the task whose id matches the stored one by scanning dailyTaskList, so the list must
     * already be loaded. If no entry matches, a toast is shown and nothing opens.
     */
    public void intoCurTask(){
        //进入本地记录的当前任务，可能任务已经结束
        DailyTask curTask = null;
        for(int i=0;i<dailyTaskList.getValue().size();i++){
            if(PersistDataUtil.getTaskId() == dailyTaskList.getValue().get(i).getId()){
                curTask = dailyTaskList.getValue().get(i);
                break;
            }
        }
        if(curTask == null) {
            showToast(R.string.can_not_find_task);
            return;
        }
        // Unlike startTask, the alarm cancel is posted before the timeout check, so it fires even
        // when the task turns out to be finished.
        cancelAlarm.postValue(true);
        //类型为4的任务学习时长固定为300秒
        if(curTask.getTaskType() == 4){
            // This changes the learn time on the object held in dailyTaskList itself. The 300 is
            // then what the remaining time and any finish request use.
            curTask.setLearnTime(300);
        }
        // Same remaining-time rule as startTask: for example, 300 s with 120000 ms elapsed leaves
        // 180 s.
        long leftTime = (curTask.getLearnTime() * 1000 - (System.currentTimeMillis() - PersistDataUtil.getTaskStartTime()))/1000;
        if(PersistDataUtil.getTaskId() != 0 && leftTime <= 0){
            //任务超时
            finishTaskAndReload(curTask.getId(), curTask.getLearnTime());
            taskFinished.postValue(true);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("task", curTask);
        bundle.putLong("leftTime", leftTime);
        jumpActivity("/study/TaskActivity",bundle,REQUEST_START_TASK);
    }

    /**
     * Reports the task as done with the given learn time and shows no loading UI. Only on success
     * does it reset the stored task id, start time and learn time to 0 and reload the list, so a
     * failed request leaves the task recorded locally.
     */
    public void finishTaskAndReload(int taskId, long learnTime){
        //完成任务
        FinishTaskReq reqBody = new FinishTaskReq(taskId, PersistDataUtil.getUserId(), learnTime);
        StudyApiFactory.getStudyApi().finishTask(NetManager.getRequestBody(reqBody))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<FinishTaskRes>>() {
                    @Override
                    protected void onFail(NetErrorException throwable) {
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<FinishTaskRes> finishTaskResBaseBean) {
                        showToast(R.string.task_finish);
                        PersistDataUtil.setTaskId(0);
                        PersistDataUtil.setTaskStartTime(0L);
                        PersistDataUtil.setTaskLearnTime(0L);
                        loadDailyTask();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deleteTask(int position, DailyTask task){
        // Only the task stored as running is guarded, and deleting any other task goes straight to
        // the server.
        if(PersistDataUtil.getTaskId() != 0 && PersistDataUtil.getTaskId() == task.getId()){
            long leftTime = (task.getLearnTime() * 1000 - (System.currentTimeMillis() - PersistDataUtil.getTaskStartTime()))/1000;
            // With time left, the delete is refused. Once time is up, the task is finished instead
            // of deleted and the toast asks the user to try again.
            if(leftTime > 0) {
                showToast(R.string.in_task_cannot_delete);
                return;
            }
            showToast(R.string.task_finish_retry);
            finishTaskAndReload(task.getId(), task.getLearnTime());
            taskFinished.postValue(true);
            return;
        }

        showLoadingUI(true);
        StudyApiFactory.getStudyApi().deleteTask(task.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorObserver<BaseBean<String>>() {
            @Override
            protected void onFail(NetErrorException throwable) {
                showLoadingUI(false);
                showToast(throwable.getMessage());
            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                showToast(R.string.delete_success);
                // The item is removed at the position passed in by the caller, and the same list
                // instance is posted back.
                List<DailyTask> temp = dailyTaskList.getValue();
                temp.remove(position);
                dailyTaskList.postValue(temp);
            }

            @Override
            public void onComplete() {
                showLoadingUI(false);
            }
        });
    }

    public void editTask(DailyTask bean){
        Bundle bundle = new Bundle();
        // Opens the same add screen with type 1 and the task, under REQUEST_EDIT_TASK instead of
        // REQUEST_ADD_TASK.
        bundle.putInt("type", 1);
        bundle.putSerializable("task", bean);
        jumpActivity("/study/AddTaskActivity", bundle, REQUEST_EDIT_TASK);
    }

}
