/*
 * A withdraw screen whose only setup is binding WithdrawViewModel to its layout.
 */
package com.velbenia.profile.view;

import android.os.Bundle;

import com.velbenia.base.view.BaseActivity;
import com.velbenia.profile.R;
import com.velbenia.profile.databinding.ActivityWithdrawBinding;
import com.velbenia.profile.viewmodel.WithdrawViewModel;

public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding, WithdrawViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected Class<WithdrawViewModel> getViewModelClass() {
        return WithdrawViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Without this call, layout expressions that reference vm would see null.
        mBinding.setVm(mViewModel);
    }
}
