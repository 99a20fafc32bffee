/*
 * Hosts the WeChat binding screen. It copies the openId, access token, destination route and index
 * from the launching intent into BindWechatViewModel, then binds that view model to the layout.
 * When the screen is destroyed, it disposes the view model's subscription if one was created.
 */
package com.velbenia.account.view;

import android.os.Bundle;

import com.velbenia.account.R;
import com.velbenia.account.databinding.ActivityBindWechatBinding;
import com.velbenia.account.viewmodel.BindWechatViewModel;
import com.velbenia.base.view.BaseActivity;

public class BindWechatActivity extends BaseActivity<ActivityBindWechatBinding, BindWechatViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_wechat;
    }

    @Override
    protected Class<BindWechatViewModel> getViewModelClass() {
        return BindWechatViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mViewModel.openId = getIntent().getStringExtra("openId");
        mViewModel.accessToken = getIntent().getStringExtra("accessToken");
        mViewModel.toUrl = getIntent().getStringExtra("toUrl");
        // A missing "index" extra falls back to 0. Missing string extras stay null in the view
        // model.
        mViewModel.index = getIntent().getIntExtra("index", 0);
        mBinding.setVm(mViewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the view model's subject here stops its work when the activity goes away; the
        // null check covers the case where nothing was ever subscribed.
        if (mViewModel.subject != null) {
            mViewModel.subject.dispose();
        }
    }
}
