/*
 * Validates the old, new and confirmation passwords held in public fields that the view fills,
 * then posts them with userName to the account API's password-change call. The request runs on the
 * IO scheduler and its result is handled on the main thread. Success shows a toast and closes the
 * screen, while failure shows the error message. Three LiveData flags hold the show/hide state of
 * each password field.
 */
package com.velbenia.account.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.account.R;
import com.velbenia.account.network.AccountApiFactory;
import com.velbenia.account.reqbean.ModifyPwdReq;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.PwdUtil;
import com.velbenia.base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModifyPwdViewModel extends BaseViewModel {
    public String userName;
    public String oldPwd;
    public String pwd;
    public String confirmPwd;

    /**
     * Each flag starts at true so the toggle methods can unbox getValue() without meeting null.
     */
    public MutableLiveData<Boolean> oldPwdEyeClose = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> pwdEyeClose = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> confirmPwdEyeClose = new MutableLiveData<>(true);

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: old password
     * empty, new password empty, new password rejected by PwdUtil.pwdValid, confirmation empty,
     * then new and confirmation differing.
     */
    public void modifyPwd(){
        if(TextUtils.isEmpty(oldPwd)){
            showToast(R.string.old_pwd_empty);
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            showToast(R.string.new_pwd_empty);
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
        // Loading is turned off in both onFail and onNext, because onComplete below does nothing.
        showLoadingUI(true);
        ModifyPwdReq req = new ModifyPwdReq();
        req.setUsername(userName);
        req.setOldPassword(oldPwd);
        req.setPassword(pwd);
        req.setConfirm(confirmPwd);
        AccountApiFactory.getAccountApi().modifyPwd(NetManager.getRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorObserver<BaseBean>() {
            @Override
            protected void onFail(NetErrorException e) {
                showLoadingUI(false);
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseBean bean) {
                showLoadingUI(false);
                showToast(R.string.modify_pwd_success);
                finishActivity();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void clickOldPwdEye(){
        // Flips the flag, so true becomes false and back; clickPwdEye and clickConfirmPwdEye do
        // the same for their own fields.
        oldPwdEyeClose.setValue(!oldPwdEyeClose.getValue());
    }

    public void clickPwdEye(){
        pwdEyeClose.setValue(!pwdEyeClose.getValue());
    }

    public void clickConfirmPwdEye(){
        confirmPwdEyeClose.setValue(!confirmPwdEyeClose.getValue());
    }
}
