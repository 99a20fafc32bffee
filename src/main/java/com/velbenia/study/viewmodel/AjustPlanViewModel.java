/*
 * Lets the user change an existing word plan and switch to another one. setDayInfo stores the
 * per-day figures. ajustPlan sends them with the plan id through the study API, working on an io
 * thread and handling the reply on the main thread. planRes must be assigned before ajustPlan
 * runs. A success toasts and finishes the screen, and a failure only toasts.
 */
package com.velbenia.study.viewmodel;

import androidx.databinding.ObservableInt;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.DateUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.reqBean.AjustPlanReq;
import com.velbenia.study.resBean.WordPlanRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AjustPlanViewModel extends BaseViewModel {
    public WordPlanRes planRes;

    public ObservableInt dayTime = new ObservableInt(0); //每次学习时间（分钟）
    public ObservableInt daysTotal = new ObservableInt(0); //完成天数
    public int dayCount; //每天新标准过的数量

    /**
     * Passed to jumpActivity along with the switch-plan route.
     */
    public static final int REQUEST_SWITCH_PLAN = 100;

    /**
     * Stores the three figures together; dayCount is a plain field that is only read when
     * ajustPlan builds the request.
     */
    public void setDayInfo(int daysTotal, int countPerDay, int timePerDay) {
        this.daysTotal.set(daysTotal);
        this.dayTime.set(timePerDay);
        this.dayCount = countPerDay;
    }

    /**
     * 调整计划
     */
    public void ajustPlan() {
        AjustPlanReq req = new AjustPlanReq();
        req.setDailyStudyCount(dayCount);
        req.setLearnTime(dayTime.get());
        // daysTotal is sent three times: passed to DateUtil.getDateAfterDays1 for the target date,
        // and unchanged as both targetTime and timeLimit, so 20 days gives 20 for each.
        req.setTargetDate(DateUtil.getDateAfterDays1(daysTotal.get()));
        req.setTargetTime(daysTotal.get());
        req.setTimeLimit(daysTotal.get());
        // planRes is read without a null check, so it must be set beforehand.
        req.setId(planRes.getId());

        showLoadingUI(true);
        StudyApiFactory.getStudyApi().ajustPlan(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {

                    @Override
                    protected void onFail(NetErrorException exception) {
                        showLoadingUI(false);
                        showToast(exception.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        showLoadingUI(false);
                        showToast(stringBaseBean.getData());
                        finishActivity();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only opens the switch-plan screen; this view model holds no state for it.
     */
    public void switchPlan() {
        jumpActivity("/study/SwitchPlanActivity", REQUEST_SWITCH_PLAN);
    }
}
