/*
 * Password-setting screen. It loads the serialized user info and the mobile, "toUrl" and "index"
 * extras into the view model, binds it, and mirrors two eye flags onto the password and confirm
 * fields. Both ways out, the back key and the title bar's left button, skip the default back
 * handling and run jumpNextPage and then finishActivity on the view model.
 */
package com.velbenia.account.view;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.lifecycle.Observer;

import com.velbenia.account.R;
import com.velbenia.account.databinding.ActivitySetPwdBinding;
import com.velbenia.account.resbean.LoginResponse;
import com.velbenia.account.viewmodel.SetPwdViewModel;
import com.velbenia.base.view.BaseActivity;

public class SetPwdActivity extends BaseActivity<ActivitySetPwdBinding, SetPwdViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected Class<SetPwdViewModel> getViewModelClass() {
        return SetPwdViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // This is null when the extra is absent, and an extra of another serialized type fails
        // this cast with ClassCastException.
        LoginResponse.UserInfo userInfo = (LoginResponse.UserInfo) getIntent().getSerializableExtra("userInfo");
        String mobile = getIntent().getStringExtra("mobile");
        mViewModel.setUserInfo(userInfo);
        mViewModel.setMobile(mobile);
        mViewModel.toUrl = getIntent().getStringExtra("toUrl");
        // A missing extra leaves index 0 and toUrl null.
        mViewModel.index = getIntent().getIntExtra("index", 0);
        mBinding.setVm(mViewModel);
        initView();
        initObserver();
    }

    @Override
    public void onBackPressed() {
        mViewModel.jumpNextPage();
        mViewModel.finishActivity();
    }

    private void initView() {
        // Mirrors onBackPressed, so both exits take the same path.
        mBinding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.jumpNextPage();
                mViewModel.finishActivity();
            }
        });
    }

    private void initObserver() {
        mViewModel.pwdEyeClose.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOn) {
                // True masks the text and shows icon_unsee, and false reveals it with icon_see.
                mBinding.etPwd.setInputType(isOn ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.ivSee.setImageResource(isOn ? R.drawable.icon_unsee : R.drawable.icon_see);

            }
        });
        mViewModel.confirmPwdEyeClose.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOn) {
                // Same mapping, driven by its own flag, for the confirmation field.
                mBinding.etConfirmPwd.setInputType(isOn ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.ivConfirmSee.setImageResource(isOn ? R.drawable.icon_unsee : R.drawable.icon_see);
            }
        });
    }
}
