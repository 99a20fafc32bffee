/*
 * Hosts the find-password screen on top of FindPwdViewModel. The screen toggles password
 * visibility from the view model's pwdEyeClose LiveData and disposes the view model's subject when
 * the activity is destroyed.
 */
package com.velbenia.account.view;

import android.os.Bundle;
import android.text.InputType;

import androidx.lifecycle.Observer;

import com.velbenia.account.R;
import com.velbenia.account.databinding.ActivityFindPwdBinding;
import com.velbenia.account.viewmodel.FindPwdViewModel;
import com.velbenia.base.view.BaseActivity;

public class FindPwdActivity extends BaseActivity<ActivityFindPwdBinding, FindPwdViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected Class<FindPwdViewModel> getViewModelClass() {
        return FindPwdViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        initObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subject is only present once the view model has started it, so the null check avoids
        // disposing something that was never created.
        if (mViewModel.subject != null) {
            mViewModel.subject.dispose();
        }
    }

    private void initObserver() {
        mViewModel.pwdEyeClose.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClose) {
                // While the eye is closed, the field masks input with the password variation. When
                // it is open, the visible-password variation shows the text, and the icon changes
                // to match.
                mBinding.etPwd.setInputType(isClose ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.ivSee.setImageResource(isClose ? R.drawable.icon_unsee : R.drawable.icon_see);

            }
        });
    }
}
