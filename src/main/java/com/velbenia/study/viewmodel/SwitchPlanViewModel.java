/*
 * Lists the user's word plans and lets them switch to, delete or add a plan. getPlanList publishes
 * the list. deletePlan reports the removed position through deleteIndex, so the screen can drop
 * that row without reloading. switchPlan closes the screen once the server accepts the switch, and
 * adding a plan opens the book list for a result using REQUEST_ADD_PLAN.
 */
package com.velbenia.study.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.resBean.WordPlanRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SwitchPlanViewModel extends BaseViewModel {
    public MutableLiveData<List<WordPlanRes>> planResList = new MutableLiveData<>();
    /**
     * Holds -1 before any deletion. After a successful delete it holds the index the caller
     * passed, which is not checked against planResList.
     */
    public MutableLiveData<Integer> deleteIndex = new MutableLiveData<>(-1);
    /**
     * Request code that the screen's result handling must match to recognise a return from the
     * book list.
     */
    public static final int REQUEST_ADD_PLAN = 100;
    public void getPlanList(){
        showLoadingUI(true);
        StudyApiFactory.getStudyApi()
                .getPlanList(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<WordPlanRes>>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<WordPlanRes>> bean) {
                        planResList.postValue(bean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
    /**
     * On success it shows the server's message text and then closes the screen. Loading is hidden
     * in onNext because onComplete does nothing.
     */
    public void switchPlan(int planId){
        showLoadingUI(true);
        StudyApiFactory.getStudyApi()
                .switchPlan(planId,PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {
                        showLoadingUI(false);
                        showToast(bean.getData());
                        finishActivity();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * index is only echoed through deleteIndex on success, and the local list is not changed here.
     */
    public void deletePlan(int planId,int index){
        showLoadingUI(true);
        StudyApiFactory.getStudyApi()
                .deletePlan(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {
                        // The response data is used as the toast text.
                        showToast(bean.getData());
                        deleteIndex.postValue(index);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
    public void addPlan(){
        jumpActivity("/study/BookListActivity",REQUEST_ADD_PLAN);
    }
}
