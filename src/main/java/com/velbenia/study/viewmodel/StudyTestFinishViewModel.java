/*
 * Backs the screen shown after a study test: it loads the test result for planId, fetches a QR
 * code and word-share data for sharing, and asks the screen to open a share dialog. Each request
 * reads its input from fields set beforehand, and each response is posted to its own LiveData for
 * the screen to observe. Only the result request shows a loading indicator. The QR code and share
 * requests run without one and report failures as toasts.
 */
package com.velbenia.study.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.network.BaseApiFactory;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.resBean.StudyTestResult;
import com.velbenia.study.resBean.WordShareRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class StudyTestFinishViewModel extends BaseViewModel {
    /**
     * planId must be set before getStudyTestResult or getWordShare, because both send it
     * unchanged.
     */
    public int planId,size;
    public MutableLiveData<String> qrCode = new MutableLiveData<>();
    public MutableLiveData<WordShareRes> response = new MutableLiveData<>();
    public MutableLiveData<StudyTestResult> result = new MutableLiveData<>();
    public MutableLiveData<Boolean> showShareDlg = new MutableLiveData<>(false);
    /**
     * Loading is hidden in onComplete on success and in onFail on error, so it is cleared on
     * either path.
     */
    public void getStudyTestResult(){
        showLoadingUI(true);
        StudyApiFactory.getStudyApi()
                .getStudyTestResult(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<StudyTestResult>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showLoadingUI(false);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<StudyTestResult> bean) {
                        result.postValue(bean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }
    public void getQrCode(){
        // The request is sent with an empty parameter map.
        HashMap<String,Object> param = new HashMap<>();
        BaseApiFactory.getBaseApi()
                .getQrCode(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<String>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {
                        qrCode.postValue(bean.getData());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * 掌握单词分享
     */
    public void getWordShare(){
        // Fetches share data for planId and posts it to response, where the screen can read it
        // when building what it shares.
        StudyApiFactory.getStudyApi()
                .getWordShare(planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<WordShareRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<WordShareRes> bean) {
                        response.postValue(bean.getData());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Only raises the flag. Showing the dialog and resetting the flag are left to the observer.
     */
    public void share() {
        showShareDlg.postValue(true);
    }
}
