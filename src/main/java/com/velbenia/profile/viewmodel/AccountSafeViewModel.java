/*
 * Routes account-security clicks to the change-mobile and change-password screens, passing
 * userName to the latter, which the view must set beforehand.
 */
package com.velbenia.profile.viewmodel;

import android.os.Bundle;

import com.velbenia.base.viewmodel.BaseViewModel;

public class AccountSafeViewModel extends BaseViewModel {

    public String userName;

    public void clickModifyMobile() {
        jumpActivity("/account/ModifyMobile1Activity");
    }

    public void clickModifyPwd() {
        Bundle bundle = new Bundle();
        bundle.putString("userName", userName);
        jumpActivity("/account/ModifyPwdActivity", bundle);
    }
}
