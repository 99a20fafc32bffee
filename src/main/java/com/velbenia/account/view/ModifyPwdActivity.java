/*
 * Drives the change-password form. It stores the "userName" extra in the view model, binds it, and
 * mirrors three eye flags onto the old, new and confirm password fields. Each flag has its own
 * observer, so toggling one field's visibility leaves the other two as they are.
 */
package com.velbenia.account.view;

import android.os.Bundle;
import android.text.InputType;

import androidx.lifecycle.Observer;

import com.velbenia.account.R;
import com.velbenia.account.databinding.ActivityModifyPwdBinding;
import com.velbenia.account.viewmodel.ModifyPwdViewModel;
import com.velbenia.base.view.BaseActivity;

public class ModifyPwdActivity extends BaseActivity<ActivityModifyPwdBinding, ModifyPwdViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected Class<ModifyPwdViewModel> getViewModelClass() {
        return ModifyPwdViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Set before the view model is bound to the layout, and a missing extra leaves it null.
        mViewModel.userName = getIntent().getStringExtra("userName");
        mBinding.setVm(mViewModel);
        initObserver();
    }

    private void initObserver() {
        mViewModel.oldPwdEyeClose.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOn) {
                // True keeps TYPE_CLASS_TEXT with the password variation, so the text is masked,
                // and shows icon_unsee. False switches to the visible-password variation with
                // icon_see, so only the masking changes.
                mBinding.etOldPwd.setInputType(isOn ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.ivOldSee.setImageResource(isOn ? R.drawable.icon_unsee : R.drawable.icon_see);
            }
        });
        mViewModel.pwdEyeClose.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOn) {
                // Same mapping as the old-password field, applied to the new password and its
                // icon.
                mBinding.etPwd.setInputType(isOn ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.ivSee.setImageResource(isOn ? R.drawable.icon_unsee : R.drawable.icon_see);
            }
        });
        mViewModel.confirmPwdEyeClose.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOn) {
                // Same mapping again, for the confirmation field and its icon.
                mBinding.etConfirmPwd.setInputType(isOn ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.ivConfirmSee.setImageResource(isOn ? R.drawable.icon_unsee : R.drawable.icon_see);
            }
        });
    }
}
