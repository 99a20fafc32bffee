/*
 * Resets a password by SMS code. getCode validates the mobile, requests a code of type RESET and
 * on success starts a 60-second countdown through codeWaiting and second. resetPwd checks mobile,
 * code, then password presence and PwdUtil.pwdValid in that order and stops at the first failure
 * with a toast. Only then does it send the reset request, which shows a success toast and finishes
 * the screen on completion. clickPwdEye flips pwdEyeClose for the view's password visibility, and
 * subject holds the countdown, which is disposed on restart and in onCleared.
 */
package com.velbenia.account.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.account.R;
import com.velbenia.account.network.AccountApiFactory;
import com.velbenia.account.reqbean.ResetPwdReq;
import com.velbenia.base.bean.GetCodeReq;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.PwdUtil;
import com.velbenia.base.viewmodel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FindPwdViewModel extends BaseViewModel {
    /**
     * Countdown subscription, replaced on each countDown and disposed when it runs out or in
     * onCleared.
     */
    public Disposable subject;

    public String pwd;
    public String mobile;
    public String code;
    /**
     * Starts true and is only toggled, so clickPwdEye never reads null.
     */
    public MutableLiveData<Boolean> pwdEyeClose = new MutableLiveData<>(true);
    public ObservableBoolean codeWaiting = new ObservableBoolean(false);
    public ObservableInt second = new ObservableInt(60);

    public void getCode() {
        boolean mobileResult = checkMobile(mobile);
        if (!mobileResult) {
            return;
        }

        // The request carries type RESET and goes to the same getLoginCode endpoint the binding
        // screen uses.
        GetCodeReq req = new GetCodeReq(mobile, "RESET");
        showLoadingUI(true);
        AccountApiFactory.getAccountApi().getLoginCode(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException exception) {
                        showToast(exception.getMessage());
                        showLoadingUI(false);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // 计时器
                        countDown();
                        // The first tick comes one second after countDown, so second still shows
                        // 60 when waiting begins.
                        codeWaiting.set(true);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void resetPwd() {
        boolean mobileResult = checkMobile(mobile);
        if (!mobileResult) {
            return;
        }

        boolean codeResult = checkCode(code);
        if (!codeResult) {
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            showToast(R.string.pwd_empty);
            return;
        }

        if (!PwdUtil.pwdValid(pwd)) {
            showToast(R.string.pwd_invalid);
            return;
        }

        // Only the code is trimmed; mobile and password are sent as entered.
        ResetPwdReq req = new ResetPwdReq(mobile, code.trim(), pwd);
        showLoadingUI(true);
        AccountApiFactory.getAccountApi().resetPwd(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException exception) {
                        showToast(exception.getMessage());
                        showLoadingUI(false);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The toast comes from onNext, while closing the screen waits for
                        // onComplete.
                        showToast(R.string.reset_pwd_success);
                    }

                    @Override
                    public void onComplete() {
                        // The screen closes only on completion; a failure leaves it open with the
                        // inputs kept.
                        showLoadingUI(false);
                        //关闭当前页面
                        finishActivity();
                    }
                });
    }

    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.mobile_empty);
            return false;
        }

        // Exactly 11 characters after trimming; the characters themselves are not checked.
        if (mobile.trim().length() != 11) {
            showToast(R.string.mobile_length_error);
            return false;
        }

        return true;
    }

    private boolean checkCode(String code) {
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.code_empty);
            return false;
        }

        // The code must be 6 characters after trimming, matching the trimmed code sent by
        // resetPwd.
        if (code.trim().length() != 6) {
            showToast(R.string.code_length_error);
            return false;
        }

        return true;
    }

    public void clickPwdEye() {
        // setValue updates synchronously, so this must be called on the main thread.
        pwdEyeClose.setValue(!pwdEyeClose.getValue());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops a running countdown so it cannot touch second or codeWaiting after the ViewModel
        // is cleared.
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
    }

    private void countDown() {
        // Disposing the previous timer keeps a repeated getCode from running two countdowns at
        // once.
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
        subject = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // From 60, the 59th tick reaches 1 and the 60th resets to 60, clears
                        // codeWaiting and disposes itself, giving a 60-second wait.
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
}
