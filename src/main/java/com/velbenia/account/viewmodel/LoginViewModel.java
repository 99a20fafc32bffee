/*
 * Drives a login screen that signs in either by phone number plus SMS code or by a WeChat
 * identity, and exposes its state to the view through public fields and observables. getCode asks
 * the server for a code and, once it answers, starts a one-second countdown held in subject that
 * keeps codeWaiting true for about 60 seconds. login validates the input, saves any invite code
 * found on the clipboard and then runs realLogin. Code login and WeChat login both store the
 * returned token, nickname and user id through PersistDataUtil, then pick the next screen from the
 * returned user info while forwarding toUrl and index. Each network call runs on the io scheduler
 * and reports back on the main thread, where the loading indicator is toggled.
 */
package com.velbenia.account.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.account.R;
import com.velbenia.account.network.AccountApiFactory;
import com.velbenia.account.reqbean.CodeLoginReq;
import com.velbenia.account.reqbean.GetLoginCodeReq;
import com.velbenia.account.reqbean.LoginByWechatReq;
import com.velbenia.account.resbean.LoginResponse;
import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.ClipBoardUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @description 登录界面的ViewModel
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * Request codes passed to jumpActivity when opening the password-login screen and the
     * WeChat-binding screen.
     */
    public static final int REQUEST_PWD_LOGIN = 100;
    public static final int REQUEST_BIND_WECHAT = 200;

    /**
     * Bound input values. mobile and code are read by the validation and request methods. toUrl
     * and index are forwarded in the bundles of the screens opened after login, and toUrl is also
     * the route opened for a returning user.
     */
    public String mobile;
    public String code;
    public String toUrl;
    public int index;

    /**
     * codeWaiting is true while the resend countdown runs. second holds the seconds left and goes
     * back to 60 when the countdown ends. protocolCheck must be true before code login or WeChat
     * login goes ahead.
     */
    public ObservableBoolean codeWaiting = new ObservableBoolean(false);
    public ObservableInt second = new ObservableInt(60);
    public ObservableBoolean protocolCheck = new ObservableBoolean(false);

    /**
     * wxLogin sets this to true to tell observers that a WeChat login was asked for; nothing in
     * this class sets it back to false.
     */
    public MutableLiveData<Boolean> wechatLogin = new MutableLiveData<>(false);

    /**
     * Subscription of the running countdown, kept so that a new countdown or onCleared can dispose
     * it.
     */
    public Disposable subject;

    /**
     * 获取验证码
     */
    public void getCode() {
        // checkMobile shows its own toast, so returning is enough to stop here.
        if (!checkMobile(mobile)) {
            return;
        }
        GetLoginCodeReq req = new GetLoginCodeReq(mobile);
        showLoadingUI(true);
        // The countdown starts only in onNext, after the server accepts the request, so a failed
        // request leaves codeWaiting as it was.
        AccountApiFactory.getAccountApi()
                .getLoginCode(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    // Shows the failure message and clears the loading indicator that getCode
                    // turned on.
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                        showLoadingUI(false);
                    }

                    @Override
                    public void onNext(BaseBean baseResponse) {
                        // Starts or restarts the countdown. second is not reset here, so a restart
                        // continues from its current value.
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
     * 登录
     */
    public void login() {
        if (!checkMobile(mobile)) {
            return;
        }
        if (!checkCode(code)) {
            return;
        }
        // The agreement check runs after field validation, so input errors are reported first.
        if (!protocolCheck.get()) {
            showToast(R.string.must_agree_protocol);
            return;
        }

        // Runs before realLogin, so an invite code copied to the clipboard is saved before the
        // login request goes out.
        getInviteCode();

        realLogin();
    }

    /**
     * 从粘贴板内容读取邀请码
     */
    private void getInviteCode() {
        // Reads any text on the clipboard and uses it only if it starts with the 11-character
        // prefix "inviteCode=". The rest is stored, so "inviteCode=AB12" stores "AB12".
        String content = ClipBoardUtil.getClipboardContent(ContextWrapper.getContext());
        if (!TextUtils.isEmpty(content)) {
            if (content.startsWith("inviteCode=")) {
                PersistDataUtil.setInviteCode(content.substring(11));
            }
        }
    }

    /**
     * 登录
     */
    public void realLogin() {
        // Public and callable without login's checks, so code must be non-null here because it is
        // trimmed. The code is sent trimmed and the mobile is sent as typed.
        CodeLoginReq req = new CodeLoginReq(mobile, code.trim());
        showLoadingUI(true);
        AccountApiFactory.getAccountApi()
                .codeLogin(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<LoginResponse>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showToast(ex.getMessage());
                        showLoadingUI(false);
                    }

                    @Override
                    public void onNext(BaseBean<LoginResponse> loginResponseBaseResponse) {
                        // Saves the token, nickname and user id before choosing the next screen.
                        PersistDataUtil.setToken(loginResponseBaseResponse.getData().getToken());
                        PersistDataUtil.setNickName(loginResponseBaseResponse.getData().getUserInfo().getNickName());
                        PersistDataUtil.setUserId(loginResponseBaseResponse.getData().getUserInfo().getUserId());

                        Bundle bundle = new Bundle();
                        bundle.putString("toUrl", toUrl);
                        bundle.putInt("index", index);
                        // A user without a password goes to SetPwdActivity with mobile and
                        // userInfo. Otherwise a new user goes to AccountInfoActivity and a
                        // returning user goes to toUrl. toUrl and index travel in every branch.
                        if (!loginResponseBaseResponse.getData().getUserInfo().isWhetherSetPwd()) {
                            bundle.putString("mobile", mobile);
                            bundle.putSerializable("userInfo", loginResponseBaseResponse.getData().getUserInfo());
                            jumpActivity("/account/SetPwdActivity", bundle);
                        } else {
                            if (loginResponseBaseResponse.getData().getUserInfo().isNewUser()) {
                                jumpActivity("/account/AccountInfoActivity", bundle);
                            } else {
                                jumpActivity(toUrl, bundle);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only after a successful login are the indicator cleared and this screen
                        // finished; the failure path leaves the form open.
                        showLoadingUI(false);
                        finishActivity();
                    }
                });
    }

    /**
     * 协议同意
     */
    public void agreeProtocol() {
        // Flips the agreement flag, so each tap toggles it.
        protocolCheck.set(!protocolCheck.get());
    }

    /**
     * 游客登录
     */
    public void visitorLogin() {
        // Opens the home route without any login and closes this screen.
        jumpActivity("/home/MainActivity");
        finishActivity();
    }

    /**
     * 密码登录
     */
    public void pwdLogin() {
        // Forwards the same toUrl and index that code login uses, and opens the screen with
        // REQUEST_PWD_LOGIN as its request code.
        Bundle bundle = new Bundle();
        bundle.putString("toUrl", toUrl);
        bundle.putInt("index", index);
        jumpActivity("/account/PwdLoginActivity", bundle, REQUEST_PWD_LOGIN);
    }

    /**
     * 校验电话号码
     */
    private boolean checkMobile(String mobile) {
        // TextUtils.isEmpty is true for null or "", so a null field gets the empty-number toast.
        // The length is counted after trimming, so 11 digits with surrounding spaces pass, but the
        // field itself is not trimmed.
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
        // Accepts a code that is non-empty and exactly 6 characters long after trimming.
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
        // Disposes a countdown that is still running, so two timers never tick second at the same
        // time.
        if (subject != null && !subject.isDisposed()) {
            subject.dispose();
        }
        subject = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick lowers second by one until it reaches 1. The next tick resets
                        // it to 60, clears codeWaiting and stops the timer, so starting from 60
                        // this takes 60 ticks, about 60 seconds.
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
        // Disposes the countdown when the ViewModel is cleared, so the interval stops updating the
        // bound fields.
        if (subject != null) {
            subject.dispose();
        }
    }

    /**
     * 显示用户协议
     */
    public void clickUserProtocol() {
        Bundle bundle = new Bundle();
        // Both protocol links open the same route. clickUserProtocol passes type 1 and
        // clickPrivacyProtocol passes type 0.
        bundle.putInt("type", 1);
        jumpActivity("/account/ProtocolActivity", bundle);
    }

    /**
     * 显示隐私协议
     */
    public void clickPrivacyProtocol() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        jumpActivity("/account/ProtocolActivity", bundle);
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        // Only the agreement flag is checked; the phone and code fields play no part in WeChat
        // login.
        if (!protocolCheck.get()) {
            showToast(R.string.must_agree_protocol);
            return;
        }
        // Sends no request itself. postValue delivers the value on the main thread in a later
        // pass, not during this call.
        wechatLogin.postValue(true);
    }

    /**
     * 微信登录
     */
    public void loginByWechat(String openId, String accessToken) {
        // openId goes into the request's openid and accessToken into its session key. Both are
        // kept for the binding screen in case the account does not exist.
        showLoadingUI(true);
        LoginByWechatReq req = new LoginByWechatReq();
        req.setOpenid(openId);
        req.setSessionKey(accessToken);
        AccountApiFactory.getAccountApi()
                .loginByWechat(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<LoginResponse>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        // The error code "S_ACCOUNT_NOT_EXIST" opens the WeChat-binding screen
                        // with REQUEST_BIND_WECHAT instead of showing an error, passing the WeChat
                        // identity with toUrl and index. Any other error shows as a toast.
                        if (TextUtils.equals(ex.getErrorCode(), "S_ACCOUNT_NOT_EXIST")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("toUrl", toUrl);
                            bundle.putInt("index", index);
                            bundle.putString("openId", openId);
                            bundle.putString("accessToken", accessToken);
                            jumpActivity("/account/BindWechatActivity", bundle, REQUEST_BIND_WECHAT);
                        } else {
                            showToast(ex.getMessage());
                        }
                        showLoadingUI(false);
                    }

                    @Override
                    public void onNext(BaseBean<LoginResponse> loginResponseBaseResponse) {
                        // Same storage and routing as realLogin. The mobile placed in the bundle
                        // for SetPwdActivity is whatever the mobile field holds, and this method
                        // does not set it.
                        PersistDataUtil.setToken(loginResponseBaseResponse.getData().getToken());
                        PersistDataUtil.setNickName(loginResponseBaseResponse.getData().getUserInfo().getNickName());
                        PersistDataUtil.setUserId(loginResponseBaseResponse.getData().getUserInfo().getUserId());

                        Bundle bundle = new Bundle();
                        bundle.putString("toUrl", toUrl);
                        bundle.putInt("index", index);
                        if (!loginResponseBaseResponse.getData().getUserInfo().isWhetherSetPwd()) {
                            bundle.putString("mobile", mobile);
                            bundle.putSerializable("userInfo", loginResponseBaseResponse.getData().getUserInfo());
                            jumpActivity("/account/SetPwdActivity", bundle);
                        } else {
                            if (loginResponseBaseResponse.getData().getUserInfo().isNewUser()) {
                                jumpActivity("/account/AccountInfoActivity", bundle);
                            } else {
                                jumpActivity(toUrl, bundle);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Finishes this screen only after a successful WeChat login; the not-found
                        // branch leaves it open.
                        showLoadingUI(false);
                        finishActivity();
                    }
                });
    }
}
