/*
 * Fetches the majors for collegeName and posts the server's data as returned to listData. It shows
 * the loading UI during the request and a toast with the error message on failure.
 */
package com.velbenia.college.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.college.network.CollegeApiFactory;
import com.velbenia.college.resBean.MajorName;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectMajorViewModel extends BaseViewModel {

    /**
     * Must be set before getMajorListByCollege, which reads it when it builds the request.
     */
    public String collegeName;

    public MutableLiveData<List<MajorName>> listData = new MutableLiveData<>();

    public void getMajorListByCollege(){
        showLoadingUI(true);
        CollegeApiFactory.getCollegeApi().getMajorByCollege(collegeName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<MajorName>>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<MajorName>> listBaseBean) {
                        // Data is posted as returned, so a null list from the server reaches
                        // observers as null.
                        listData.postValue(listBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        // On success the loading UI is hidden here, and on error onFail hides it.
                        showLoadingUI(false);
                    }
                });
    }
}
