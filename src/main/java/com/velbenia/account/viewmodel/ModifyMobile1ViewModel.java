/*
 * Runs the first step of changing the phone number. It loads the stored user's current number,
 * sends an SMS code to it and checks that code before opening the step that takes the new number.
 * The loaded number lives in the mobile LiveData, which starts with an empty UserMobileRes, and
 * getCode and nextStep read it from there. A successful code request starts a 60-second countdown
 * held in subject and shown through codeWaiting and second. Network calls run on the io scheduler
 * and report back on the main thread.
 */
package com.velbenia.account.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.account.R;
import com.velbenia.account.network.AccountApiFactory;
import com.velbenia.account.reqbean.CheckCodeReq;
import com.velbenia.account.reqbean.UserMobileRes;
import com.velbenia.base.bean.GetCodeReq;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @description 更改手机号页面的ViewModel
 */
public class ModifyMobile1ViewModel extends BaseViewModel {

    /**
     * Request code used when opening ModifyMobile2Activity after the code is accepted.
     */
    public static final int REQUEST_MODIFY_MOBILE = 100;

    /**
     * Starts with a non-null, empty UserMobileRes, so getValue is not null before getUserMobile
     * returns. It can become null only if the server data is null.
     */
    public MutableLiveData<UserMobileRes> mobile = new MutableLiveData<>(new UserMobileRes());
    public ObservableBoolean codeWaiting = new ObservableBoolean(false);
    public ObservableInt second = new ObservableInt(60);
    public String code;

    public Disposable subject;

    /**
     * 获取当前手机号
     */
    public void getUserMobile() {
        showLoadingUI(true);
        // Looks the user up by the id that PersistDataUtil saved at login.
        AccountApiFactory.getAccountApi()
                .getUserMobile(PersistDataUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<UserMobileRes>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showLoadingUI(false);
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<UserMobileRes> userMobileResBaseBean) {
                        // postValue delivers the number on a later main-thread pass, so code that
                        // reads mobile right after this may still see the old value.
                        mobile.postValue(userMobileResBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // Rejects only a null value; the number's text is checked in nextStep, not here.
        if (mobile.getValue() == null) {
            showToast(R.string.get_mobile_error);
            return;
        }
        // Sends the current number with the purpose "CHANGE", through the same getLoginCode
        // endpoint that the login screen uses.
        GetCodeReq req = new GetCodeReq(mobile.getValue().getMobile(), "CHANGE");
        showLoadingUI(true);
        AccountApiFactory.getAccountApi()
                .getLoginCode(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                        showLoadingUI(false);
                    }

                    @Override
                    public void onNext(BaseBean baseResponse) {
                        // Starts or restarts the countdown; second is not reset first, so a
                        // restart continues from its current value.
                        countDown();
                        codeWaiting.set(true);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * 倒计时
     */
    private void countDown() {
        // Stops any earlier timer, so only one updates second.
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
        subject = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Lowers second by one on each tick. The tick after it reaches 1 restores
                        // 60, clears codeWaiting and disposes the timer, which is 60 ticks from a
                        // fresh start.
                        if (second.get() > 1) {
                            second.set(second.get() - 1);
                        } else {
                            second.set(60);
                            codeWaiting.set(false);
                            subject.dispose();
                        }
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the countdown when the ViewModel is cleared, so it stops touching the bound
        // fields.
        if (subject != null) {
            subject.dispose();
        }
    }

    /**
     * 校验验证码
     */
    private boolean checkCode(String code) {
        // Accepts a code that is non-empty and exactly 6 characters after trimming; the caller
        // sends the trimmed value.
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.code_empty);
            return false;
        }
        if (code.trim().length() != 6) {
            showToast(R.string.code_length_error);
            return false;
        }
        return true;
    }

    /**
     * 下一步
     */
    public void nextStep() {
        // Checks the code first and the loaded number second; each failure shows its own toast.
        if (!checkCode(code)) {
            return;
        }
        if (mobile.getValue() == null || TextUtils.isEmpty(mobile.getValue().getMobile())) {
            showToast(R.string.get_mobile_error);
            return;
        }

        showLoadingUI(true);
        CheckCodeReq req = new CheckCodeReq();
        req.setMobile(mobile.getValue().getMobile());
        req.setCode(code.trim());
        AccountApiFactory.getAccountApi()
                .checkAuthCode(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<Boolean>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showLoadingUI(false);
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<Boolean> statusResBaseBean) {
                        // getData is unboxed here, so a non-null Boolean is expected. true opens
                        // the second step with REQUEST_MODIFY_MOBILE. false shows the wrong-code
                        // toast and keeps this screen.
                        if (statusResBaseBean.getData()) {
                            jumpActivity("/account/ModifyMobile2Activity", REQUEST_MODIFY_MOBILE);
                        } else {
                            showLoadingUI(false);
                            showToast(R.string.code_error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Clears the loading indicator after either branch of onNext.
                        showLoadingUI(false);
                    }
                });
    }
}
