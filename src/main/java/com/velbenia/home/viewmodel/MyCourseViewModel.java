/*
 * Fetches the user's courses for one subject and posts the reply's data to response, with the
 * loading indicator on until the call completes or fails.
 */
package com.velbenia.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.home.network.HomeApiFactory;
import com.velbenia.home.resBean.SubjectRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyCourseViewModel extends BaseViewModel {
    //我的课程
    public MutableLiveData<SubjectRes> response = new MutableLiveData<>();

    /**
     * Each success replaces response's value; if two calls overlap, whichever reply arrives last
     * is kept, whatever its subject.
     */
    public void getMyCourse(String subject) {
        showLoadingUI(true);
        HomeApiFactory.getHomeApi()
                .getMyCourse(PersistDataUtil.getUserId(), subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<SubjectRes>>() {
                    @Override
                    protected void onFail(NetErrorException ne) {
                        // On failure response keeps its previous value and only a toast shows.
                        showLoadingUI(false);
                        showToast(ne.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<SubjectRes> subjectResBaseBean) {
                        response.postValue(subjectResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
}
