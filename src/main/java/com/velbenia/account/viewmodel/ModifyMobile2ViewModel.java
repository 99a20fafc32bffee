/*
 * Runs the second step of changing the phone number. It sends an SMS code to the new number the
 * user typed, checks that code, and then submits the change for the user id saved at login.
 * modifyMobile chains two requests, checkAuthCode then changeMobile, and the second runs only
 * after a true check result. A success toast and closing the screen end the flow. A successful
 * code request starts the same 60-second countdown, held in subject and shown through codeWaiting
 * and second, and all requests run on the io scheduler and report back on the main thread.
 */
package com.velbenia.account.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velbenia.account.R;
import com.velbenia.account.network.AccountApiFactory;
import com.velbenia.account.reqbean.ChangeMobileReq;
import com.velbenia.account.reqbean.CheckCodeReq;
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

public class ModifyMobile2ViewModel extends BaseViewModel {

    /**
     * The new number and code typed by the user. The code is trimmed before each request it is
     * sent in, while the number is sent as typed.
     */
    public String mobile;
    public String code;
    public ObservableBoolean codeWaiting = new ObservableBoolean(false);
    public ObservableInt second = new ObservableInt(60);

    public Disposable subject;

    /**
     * 获取验证码
     */
    public void getCode() {
        // checkMobile shows its own toast, so returning is enough to stop here.
        if (!checkMobile(mobile)) {
            return;
        }
        // Sends the code to the new number with the purpose "CHANGE", through the same
        // getLoginCode endpoint the other screens use.
        GetCodeReq req = new GetCodeReq(mobile, "CHANGE");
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
                        // Starts or restarts the countdown without resetting second.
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
     * 修改手机号
     */
    public void modifyMobile() {
        if (!checkMobile(mobile)) {
            return;
        }
        // Both checks must pass before any request goes out; the later code.trim() calls depend on
        // code being non-null after this point.
        if (!checkCode(code)) {
            return;
        }

        CheckCodeReq req = new CheckCodeReq();
        req.setCode(code.trim());
        req.setMobile(mobile);
        showLoadingUI(true);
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
                        // getData is unboxed, so a non-null Boolean is expected. true passes the
                        // same number on to changeMobile while the loading indicator stays on.
                        // false clears the indicator and shows the wrong-code toast.
                        if (statusResBaseBean.getData()) {
                            changeMobile(mobile);
                        } else {
                            showLoadingUI(false);
                            showToast(R.string.code_error);
                        }
                    }

                    // Left empty so that the indicator is not cleared between the check and the
                    // change request.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改手机号
     */
    private void changeMobile(String mobile) {
        // The parameter shadows the field but receives the same value. The code field is read
        // again here, so the request carries whatever it holds when the check succeeds.
        showLoadingUI(true);
        ChangeMobileReq req = new ChangeMobileReq();
        // Uses the user id that the login screen saved through PersistDataUtil.
        req.setUserId(PersistDataUtil.getUserId());
        req.setMobile(mobile);
        req.setCode(code.trim());
        AccountApiFactory.getAccountApi()
                .changeMobile(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showLoadingUI(false);
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean statusResBaseBean) {
                        // Success clears the indicator, shows the success toast and closes the
                        // screen here, because this observer's onComplete does nothing.
                        showLoadingUI(false);
                        showToast(R.string.modify_mobile_success);
                        finishActivity();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 校验电话号码
     */
    private boolean checkMobile(String mobile) {
        // Rejects a null or empty number first, then requires the trimmed length to be exactly 11.
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.mobile_empty);
            return false;
        }
        if (mobile.trim().length() != 11) {
            showToast(R.string.mobile_length_error);
            return false;
        }
        return true;
    }

    /**
     * 校验验证码
     */
    private boolean checkCode(String code) {
        // Requires a code that is non-empty and exactly 6 characters long after trimming.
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
     * 倒计时
     */
    private void countDown() {
        // Stops any earlier timer so only one updates second.
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
        subject = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Counts down by one per tick. The tick after second reaches 1 restores
                        // 60, clears codeWaiting and stops the timer, so a fresh start takes 60
                        // ticks, about 60 seconds.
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
        // Also checks isDisposed, so a countdown that has already stopped itself is not disposed
        // again.
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
    }

}
