/*
 * Sets a new password for the mobile number given through setMobile, after checking that the
 * password is present, accepted by PwdUtil.pwdValid and matched by its confirmation. On success it
 * shows a toast and opens the next screen, then closes this one when the request completes. The
 * request runs on the IO scheduler with results handled on the main thread.
 */
package com.velbenia.account.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.account.R;
import com.velbenia.account.network.AccountApiFactory;
import com.velbenia.account.reqbean.SetPwdReq;
import com.velbenia.account.resbean.LoginResponse;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.PwdUtil;
import com.velbenia.base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetPwdViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> pwdEyeClose = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> confirmPwdEyeClose = new MutableLiveData<>(true);

    public String pwd;
    public String confirmPwd;
    private String mobile;

    public int index;
    public String toUrl;

    /**
     * Optional; when it is never set, jumpNextPage treats the user as existing and goes to toUrl.
     */
    private LoginResponse.UserInfo userInfo;

    public void setUserInfo(LoginResponse.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setMobile(String mobile){
        this.mobile = mobile;
    }

    public void setPwd(){
        if(TextUtils.isEmpty(pwd)){
            showToast(R.string.pwd_empty);
            return;
        }
        if(!PwdUtil.pwdValid(pwd)){
            showToast(R.string.pwd_invalid);
            return;
        }
        if(TextUtils.isEmpty(confirmPwd)){
            showToast(R.string.confirm_pwd_empty);
            return;
        }
        if(!TextUtils.equals(pwd,confirmPwd)){
            showToast(R.string.pwd_confirm_error);
            return;
        }
        // mobile holds whatever setMobile last stored, and stays null if that setter was never
        // called.
        SetPwdReq req = new SetPwdReq(mobile,pwd,confirmPwd);
        showLoadingUI(true);
        AccountApiFactory.getAccountApi().setPwd(NetManager.getRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorObserver<BaseBean>() {
            @Override
            protected void onFail(NetErrorException e) {
                showToast(e.getMessage());
                showLoadingUI(false);
            }

            @Override
            public void onNext(BaseBean bean) {
                showToast(R.string.set_pwd_success);
                // Navigation happens here and finishActivity happens in onComplete, which follows
                // onNext, so the next screen opens before this one closes; onFail only hides
                // loading and keeps the screen.
                jumpNextPage();
            }

            @Override
            public void onComplete() {
                showLoadingUI(false);
                finishActivity();
            }
        });
    }

    public void clickPwdEye(){
        pwdEyeClose.setValue(!pwdEyeClose.getValue());
    }

    public void clickConfirmPwdEye(){
        confirmPwdEyeClose.setValue(!confirmPwdEyeClose.getValue());
    }

    public void jumpNextPage() {
        Bundle bundle = new Bundle();
        bundle.putString("toUrl",toUrl);
        bundle.putInt("index",index);
        // Only a non-null userInfo flagged as new goes to the account-info screen; both branches
        // pass toUrl and index along.
        if(userInfo!=null&&userInfo.isNewUser()){
            jumpActivity("/account/AccountInfoActivity",bundle);
        }else{
            jumpActivity(toUrl,bundle);
        }
    }
}
