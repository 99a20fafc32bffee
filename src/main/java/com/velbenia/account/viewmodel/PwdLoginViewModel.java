/*
 * Drives a mobile-and-password login screen. It validates the inputs and the agreement checkbox,
 * stores any invite code found on the clipboard, then posts the credentials to the account API. On
 * success it persists the token, nickname and user id, then opens either the account-info screen
 * for new users or the screen named by toUrl, forwarding toUrl and index. The request runs on the
 * IO scheduler with results handled on the main thread.
 */
package com.velbenia.account.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.velbenia.account.R;
import com.velbenia.account.network.AccountApiFactory;
import com.velbenia.account.reqbean.PwdLoginReq;
import com.velbenia.account.resbean.LoginResponse;
import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.ClipBoardUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PwdLoginViewModel extends BaseViewModel {
    /**
     * Bound to the agreement checkbox; login refuses to proceed while it is false, and
     * agreeProtocol flips it.
     */
    public ObservableBoolean protocolCheck = new ObservableBoolean(false);
    public MutableLiveData<Boolean> pwdEyeClose = new MutableLiveData<>(true);
    public String mobile;
    public String pwd;

    /**
     * Destination route and index supplied by the caller and forwarded in the bundle of whichever
     * screen opens after login.
     */
    public String toUrl;
    public int index;

    public void login(){
        if(!checkMobile(mobile)){
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            showToast(R.string.pwd_empty);
            return;
        }
        if(!protocolCheck.get()){
            showToast(R.string.must_agree_protocol);
            return;
        }
        // The clipboard is read first, so any invite code is already persisted before the login
        // request is made.
        getInviteCode();
        realLogin();
    }

    // Saves an invite code copied to the clipboard as "inviteCode=<code>"
    private void getInviteCode(){
        String clipBoard = ClipBoardUtil.getClipboardContent(ContextWrapper.getContext());
        if(!TextUtils.isEmpty(clipBoard)){
            if(clipBoard.startsWith("inviteCode=")){
                // For clipboard text "inviteCode=AB12" this yields "AB12"; text without the prefix
                // stores nothing.
                String inviteCode = clipBoard.substring("inviteCode=".length(), clipBoard.length());
                PersistDataUtil.setInviteCode(inviteCode);
            }
        }
    }

    public void realLogin(){
        PwdLoginReq req = new PwdLoginReq(mobile,pwd);
        showLoadingUI(true);
        AccountApiFactory.getAccountApi().pwdLogin(NetManager.getRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorObserver<BaseBean<LoginResponse>>() {
            @Override
            protected void onFail(NetErrorException e) {
                showToast(e.getMessage());
                showLoadingUI(false);
            }

            @Override
            public void onNext(BaseBean<LoginResponse> bean) {
                // Session values are saved before the next screen is opened.
                PersistDataUtil.setToken(bean.getData().getToken());
                PersistDataUtil.setNickName(bean.getData().getUserInfo().getNickName());
                PersistDataUtil.setUserId(bean.getData().getUserInfo().getUserId());
                Bundle bundle = new Bundle();
                bundle.putString("toUrl",toUrl);
                bundle.putInt("index",index);
                if(bean.getData().getUserInfo().isNewUser()){
                    jumpActivity("/account/AccountInfoActivity",bundle);
                }else{
                    jumpActivity(toUrl,bundle);
                }
            }

            @Override
            public void onComplete() {
                // Runs after onNext, so the login screen closes once the next screen has been
                // opened; after a failure it stays open.
                showLoadingUI(false);
                finishActivity();
            }
        });
    }

    public void findPwd(){
        jumpActivity("/account/FindPwdActivity");
    }

    private boolean checkMobile(String mobile){
        if(TextUtils.isEmpty(mobile)){
            showToast(R.string.mobile_empty);
            return false;
        }
        // Only the trimmed length is checked, so " 13800000000 " passes with 11 characters, but
        // realLogin sends the untrimmed mobile.
        if(mobile.trim().length()!=11){
            showToast(R.string.mobile_length_error);
            return false;
        }
        return true;
    }

    public void clickPwdEye(){
        pwdEyeClose.setValue(!pwdEyeClose.getValue());
    }

    public void agreeProtocol(){
        protocolCheck.set(!protocolCheck.get());
    }

    public void clickUserProtocol(){
        Bundle bundle = new Bundle();
        // The type extra selects the protocol shown: 1 here for the user protocol, 0 below for
        // privacy.
        bundle.putInt("type",1);
        jumpActivity("/account/ProtocolActivity",bundle);
    }
    public void clickPrivacyProtocol(){
        Bundle bundle = new Bundle();
        bundle.putInt("type",0);
        jumpActivity("/account/ProtocolActivity",bundle);
    }
}
