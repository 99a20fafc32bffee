/*
 * Builds an AddPlanReq from the chosen book, the per-day figures given to setDayInfo and the
 * stored user id. It sends the request through the study API on an io thread and handles the reply
 * on the main thread. The caller assigns book and calls setDayInfo before addPlan. A success
 * toasts the server's text and finishes the screen; a failure toasts the error and the screen
 * stays open.
 */
package com.velbenia.study.viewmodel;

import androidx.databinding.ObservableInt;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.DateUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.reqBean.AddPlanReq;
import com.velbenia.study.resBean.BookDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddPlanViewModel extends BaseViewModel {
    public BookDetail book;

    /**
     * Observable so bound views refresh when setDayInfo changes it; addPlan sends the value as
     * learnTime.
     */
    public ObservableInt dayTime = new ObservableInt(0); //每次学习时间（分钟）
    public ObservableInt daysTotal = new ObservableInt(0); //完成天数
    public int dayCount; //每天新标准过的数量

    /**
     * Stores the three figures together; dayCount is a plain field that is only read when addPlan
     * builds the request.
     */
    public void setDayInfo(int daysTotal, int countPerDay, int timePerDay) {
        this.daysTotal.set(daysTotal);
        this.dayTime.set(timePerDay);
        this.dayCount = countPerDay;
    }

    public void addPlan() {
        AddPlanReq addPlan = new AddPlanReq();
        // book is read without a null check, so it must be assigned before this runs.
        addPlan.setBookId(book.getId());
        addPlan.setDailyStudyCount(dayCount);
        addPlan.setLearnTime(dayTime.get());
        // daysTotal is used twice: it is passed to DateUtil.getDateAfterDays1 to get the target
        // date, and it is also sent unchanged as targetTime, so 30 days gives targetTime 30.
        addPlan.setTargetDate(DateUtil.getDateAfterDays1(daysTotal.get()));
        addPlan.setTargetTime(daysTotal.get());
        addPlan.setUserId(PersistDataUtil.getUserId());
        // The loading indicator is cleared in both onFail and onNext; onComplete is left empty.
        showLoadingUI(true);
        StudyApiFactory.getStudyApi().addPlan(NetManager.getRequestBody(addPlan))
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

}
