/*
 * Submits a withdraw request using the account and real name the view writes into the two public
 * fields, after checking that both are filled in. On success it hides the loading indicator, shows
 * a toast and finishes the screen. On failure it hides the indicator and shows the error message.
 */
package com.velbenia.profile.viewmodel;

import android.text.TextUtils;

import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.profile.R;
import com.velbenia.profile.network.ProfileApiFactory;
import com.velbenia.profile.reqBean.WithdrawReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawViewModel extends BaseViewModel {

    public String alipayAccount;
    public String realName;

    public void withdraw() {
        // The real name is checked before the account, so when both are empty only the real-name
        // prompt appears. TextUtils.isEmpty treats null and the empty string alike.
        if (TextUtils.isEmpty(realName)) {
            showToast(R.string.input_real_name);
            return;
        }
        if(TextUtils.isEmpty(alipayAccount)) {
            showToast(R.string.input_alipay_account);
            return;
        }
        WithdrawReq req = new WithdrawReq();
        // The account goes into the openid field and the real name into the session-key field of
        // the request.
        req.setAlipayOpenid(alipayAccount);
        req.setAlipaySessionKey(realName);
        req.setUserId(PersistDataUtil.getUserId());

        showLoadingUI(true);
        ProfileApiFactory.getProfileApi().withdraw(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<Boolean>>() {
                    @Override
                    protected void onFail(NetErrorException ex) {
                        showLoadingUI(false);
                        showToast(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<Boolean> t) {
                        // Success handling runs for any response that reaches onNext, whatever its
                        // Boolean data holds.
                        showLoadingUI(false);
                        showToast(R.string.withdraw_success);
                        finishActivity();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
