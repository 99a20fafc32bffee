/*
 * Shows the account-security screen bound to its view model. The user name from the "userName"
 * extra is stored on the view model before binding so the layout can read it, and it is null if
 * the extra is absent.
 */
package com.velbenia.profile.view;

import android.os.Bundle;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.profile.R;
import com.velbenia.profile.databinding.ActivityAccountSafeBinding;
import com.velbenia.profile.viewmodel.AccountSafeViewModel;

/**
 * description: 账号安全
 */
public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding, AccountSafeViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected Class<AccountSafeViewModel> getViewModelClass() {
        return AccountSafeViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mViewModel.userName = getIntent().getStringExtra("userName");
        mBinding.setVm(mViewModel);
    }

}
