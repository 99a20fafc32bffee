/*
 * Reports the active study task to the server when a task-finish broadcast arrives. onReceive
 * reads the stored task id and start time from PersistDataUtil and turns the elapsed time into
 * whole seconds. finishTask posts the request. On success it clears the stored id, start time and
 * learn time, so a repeated broadcast is then ignored.
 */
package com.velbenia.study.reveivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.study.R;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.reqBean.FinishTaskReq;
import com.velbenia.study.resBean.FinishTaskRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaskReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"com.velbenia.xiaojing.task.finish".equals(intent.getAction())) {
            return;
        }
        //请求网络接口通知服务器任务完成
        if (PersistDataUtil.getTaskId() == 0) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        long taskStartTime = PersistDataUtil.getTaskStartTime();
        // Milliseconds become whole seconds, truncated: a start of 1,000,000 and a now of
        // 1,090,500 give 90.
        long learnTime = (currentTime - taskStartTime) / 1000;
        finishTask(PersistDataUtil.getTaskId(), learnTime);
    }

    public void finishTask(int taskId, long learnTime) {
        FinishTaskReq req = new FinishTaskReq(taskId, PersistDataUtil.getUserId(), learnTime);
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // Toast and the storage resets run.
        StudyApiFactory.getStudyApi()
                .finishTask(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<FinishTaskRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        // On failure the stored task state is kept, so the next broadcast sends
                        // the same id again with a longer elapsed time.
                        Toast.makeText(ContextWrapper.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(BaseBean<FinishTaskRes> bean) {
                        Toast.makeText(ContextWrapper.getContext(), R.string.task_finish, Toast.LENGTH_LONG).show();
                        PersistDataUtil.setTaskId(0);
                        PersistDataUtil.setTaskStartTime(0);
                        PersistDataUtil.setTaskLearnTime(0);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
