/*
 * Binds its view model to the layout and reads no extras. Everything the screen does comes from
 * the bound view model, whose subject, when set, is disposed as the activity is destroyed.
 */
package com.velbenia.account.view;

import android.os.Bundle;

import com.velbenia.account.R;
import com.velbenia.account.databinding.ActivityModifyMobile2Binding;
import com.velbenia.account.viewmodel.ModifyMobile2ViewModel;
import com.velbenia.base.view.BaseActivity;

public class ModifyMobile2Activity extends BaseActivity<ActivityModifyMobile2Binding, ModifyMobile2ViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_mobile2;
    }

    @Override
    protected Class<ModifyMobile2ViewModel> getViewModelClass() {
        return ModifyMobile2ViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel.subject != null) {
            mViewModel.subject.dispose();
        }
    }
}
