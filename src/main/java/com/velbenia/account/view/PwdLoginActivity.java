/*
 * Runs the password login form. It binds the view model, copies the "toUrl" and "index" extras
 * into it as the WeChat login screen does, and switches the password field between masked and
 * visible whenever the view model's eye flag changes.
 */
package com.velbenia.account.view;

import android.os.Bundle;
import android.text.InputType;

import androidx.lifecycle.Observer;

import com.velbenia.account.R;
import com.velbenia.account.databinding.ActivityPwdLoginBinding;
import com.velbenia.account.viewmodel.PwdLoginViewModel;
import com.velbenia.base.view.BaseActivity;

public class PwdLoginActivity extends BaseActivity<ActivityPwdLoginBinding, PwdLoginViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pwd_login;
    }

    @Override
    protected Class<PwdLoginViewModel> getViewModelClass() {
        return PwdLoginViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        mViewModel.toUrl = getIntent().getStringExtra("toUrl");
        // Missing extras leave toUrl null and index 0.
        mViewModel.index = getIntent().getIntExtra("index", 0);
        initObserver();
    }

    private void initObserver() {
        mViewModel.pwdEyeClose.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOn) {
                // True masks the text and shows icon_unsee, and false shows it plainly with
                // icon_see.
                mBinding.etPwd.setInputType(isOn ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.ivSee.setImageResource(isOn ? R.drawable.icon_unsee : R.drawable.icon_see);
            }
        });
    }
}
