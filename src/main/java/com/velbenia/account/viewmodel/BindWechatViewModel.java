/*
 * Links the openId and accessToken already held to a mobile number. getCode validates the number,
 * requests an SMS code and, on success, starts a 60-second countdown shown through codeWaiting and
 * second. bind validates the mobile and code, sends them with openId and accessToken, and stores
 * the returned token, nickname and user id. It then opens the set-password page, the account-info
 * page or toUrl, and finishes this screen on completion. subject holds the countdown subscription:
 * each countDown call replaces it, and onCleared disposes it.
 */
package com.velbenia.account.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velbenia.account.R;
import com.velbenia.account.network.AccountApiFactory;
import com.velbenia.account.reqbean.BindWechatReq;
import com.velbenia.account.reqbean.GetLoginCodeReq;
import com.velbenia.account.resbean.LoginResponse;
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

public class BindWechatViewModel extends BaseViewModel {
    /**
     * Countdown subscription; it is disposed when a new countdown starts, when the count runs out,
     * or in onCleared.
     */
    public Disposable subject;

    public String openId;
    public String accessToken;
    public String mobile;
    public String code;
    public ObservableBoolean codeWaiting = new ObservableBoolean(false);
    /**
     * Seconds left before a new code may be requested; reset to 60 whenever the countdown ends.
     */
    public ObservableInt second = new ObservableInt(60);
    public String toUrl;
    public int index;

    public void getCode() {
        boolean mobileResult = checkMobile(mobile);
        if (!mobileResult) {
            return;
        }

        GetLoginCodeReq req = new GetLoginCodeReq(mobile);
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
                        // The first tick comes one second after countDown, so the view sees 60
                        // right after this flag is set.
                        codeWaiting.set(true);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.mobile_empty);
            return false;
        }

        // Exactly 11 characters are needed after trimming, so surrounding spaces don't fail the
        // check; the characters themselves are not checked.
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

        // The code must be 6 characters after trimming; bind sends the trimmed form.
        if (code.trim().length() != 6) {
            showToast(R.string.code_length_error);
            return false;
        }

        return true;
    }

    private void countDown() {
        // Disposing the running timer first keeps two timers from decrementing second at once when
        // a code is requested again.
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
        subject = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Starting at 60, ticks bring second to 1 after 59 seconds; the 60th tick
                        // resets it to 60, clears codeWaiting and stops, so waiting lasts 60
                        // seconds.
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

    public void bind() {
        boolean mobileResult = checkMobile(mobile);
        if (!mobileResult) {
            return;
        }

        boolean codeResult = checkCode(code);
        if (!codeResult) {
            return;
        }

        BindWechatReq bindWechatReq = new BindWechatReq();
        bindWechatReq.setMobile(mobile);
        bindWechatReq.setCode(code.trim());
        bindWechatReq.setOpenid(openId);
        // The accessToken is sent as the request's session key, next to the openid.
        bindWechatReq.setSessionKey(accessToken);
        showLoadingUI(true);
        AccountApiFactory.getAccountApi().bindWechat(NetManager.getRequestBody(bindWechatReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<LoginResponse>>() {
                    @Override
                    protected void onFail(NetErrorException exception) {
                        showToast(exception.getMessage());
                        showLoadingUI(false);
                    }

                    @Override
                    public void onNext(BaseBean<LoginResponse> loginResponseBaseBean) {
                        //保存token
                        PersistDataUtil.setToken(loginResponseBaseBean.getData().getToken());
                        //昵称
                        PersistDataUtil.setNickName(loginResponseBaseBean.getData().getUserInfo().getNickName());
                        //存储用户id
                        PersistDataUtil.setUserId(loginResponseBaseBean.getData().getUserInfo().getUserId());

                        // toUrl and index are forwarded to whichever screen opens next.
                        Bundle bundle = new Bundle();
                        bundle.putString("toUrl", toUrl);
                        bundle.putInt("index", index);
                        //是否设置密码
                        if (!loginResponseBaseBean.getData().getUserInfo().isWhetherSetPwd()) {
                            //跳转到设置密码页面
                            bundle.putString("mobile", mobile);
                            bundle.putSerializable("userInfo", loginResponseBaseBean.getData().getUserInfo());
                            jumpActivity("/account/SetPwdActivity", bundle);
                        } else {
                            if (loginResponseBaseBean.getData().getUserInfo().isNewUser()) {
                                jumpActivity("/account/AccountInfoActivity", bundle);
                            } else {
                                jumpActivity(toUrl, bundle);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // This screen closes only on completion; after a failure it stays open for
                        // another try.
                        showLoadingUI(false);
                        //关闭当前页面
                        finishActivity();
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops a running countdown so it cannot keep updating fields after the ViewModel is
        // cleared.
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
    }
}
