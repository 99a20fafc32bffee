/*
 * Backs the screen shown after a review test: it loads the test results for planId, fetches a QR
 * code string and share data, and flags when the share dialog should open. Each request runs on
 * the io scheduler, posts its payload to its own LiveData on the main thread and shows failures as
 * a toast. Only getReviewTestResult toggles the loading UI. planId is a plain field read by two of
 * the requests, so it must be set before they run.
 */
package com.velbenia.study.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseApiFactory;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.resBean.ReviewTestResult;
import com.velbenia.study.resBean.WordShareRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ReviewTestFinishViewModel extends BaseViewModel {
    /**
     * Plan whose results and share data are requested, read by getReviewTestResult and
     * getWordShare.
     */
    public int planId;
    public MutableLiveData<String> qrCode = new MutableLiveData<>();
    public MutableLiveData<List<ReviewTestResult>> resultList = new MutableLiveData<>();
    public MutableLiveData<WordShareRes> response = new MutableLiveData<>();
    public MutableLiveData<Boolean> showShareDlg = new MutableLiveData<>(false);

    public void getReviewTestResult(){
        showLoadingUI(true);
        StudyApiFactory.getStudyApi().getReviewTestResult(planId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<ReviewTestResult>>>() {
                    @Override
                    protected void onFail(NetErrorException throwable) {
                        showLoadingUI(false);
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<ReviewTestResult>> listBaseBean) {
                        // Server data is posted as received, null included.
                        resultList.postValue(listBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void getQrCode(){
        // The QR code request is sent with an empty parameter map.
        HashMap<String, Object> paramsMap = new HashMap<>();
        BaseApiFactory.getBaseApi().getQrCode(paramsMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {
                    @Override
                    protected void onFail(NetErrorException throwable) {
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        qrCode.postValue(stringBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getWordShare(){
        StudyApiFactory.getStudyApi().getWordShare(planId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<WordShareRes>>() {
                    @Override
                    protected void onFail(NetErrorException throwable) {
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<WordShareRes> wordShareResBaseBean) {
                        // The share payload goes to response only. Nothing here opens the dialog,
                        // which share signals separately.
                        response.postValue(wordShareResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void share(){
        // Only posts true and never resets the value, so it stays true after the first share.
        showShareDlg.postValue(true);
    }
}
