/*
 * Shows the user's current mobile number. On creation it binds the view model, asks it to load the
 * number, and writes each loaded value into the tvMobile text view. A successful return for
 * request code 100 closes the screen, and the view model's subject is disposed on destroy.
 */
package com.velbenia.account.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.velbenia.account.R;
import com.velbenia.account.databinding.ActivityModifyMobile1Binding;
import com.velbenia.account.reqbean.UserMobileRes;
import com.velbenia.account.viewmodel.ModifyMobile1ViewModel;
import com.velbenia.base.view.BaseActivity;

public class ModifyMobile1Activity extends BaseActivity<ActivityModifyMobile1Binding, ModifyMobile1ViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_mobile1;
    }

    @Override
    protected Class<ModifyMobile1ViewModel> getViewModelClass() {
        return ModifyMobile1ViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        initData();
        // Starting the load before observing loses nothing, because LiveData hands its latest
        // value to a new observer once the screen is active.
        initObserver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result that is not OK, keeps this screen open.
        if (RESULT_OK == resultCode && 100 == requestCode) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel.subject != null) {
            mViewModel.subject.dispose();
        }
    }

    private void initData() {
        mViewModel.getUserMobile();
    }

    private void initObserver() {
        mViewModel.mobile.observe(this, new Observer<UserMobileRes>() {
            @Override
            public void onChanged(UserMobileRes mobile) {
                mBinding.tvMobile.setText(mobile.getMobile());
            }
        });
    }
}
