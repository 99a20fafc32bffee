/*
 * Asks the view model for the invite rules when the screen is created and shows the returned HTML
 * string in a WebView through HtmlUtil once the observer receives it.
 */
package com.velbenia.profile.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.velbenia.base.utils.HtmlUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.profile.R;
import com.velbenia.profile.databinding.ActivityInviteRuleBinding;
import com.velbenia.profile.viewmodel.InviteRuleViewModel;

public class InviteRuleActivity extends BaseActivity<ActivityInviteRuleBinding, InviteRuleViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_rule;
    }

    @Override
    protected Class<InviteRuleViewModel> getViewModelClass() {
        return InviteRuleViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        initData();
        initObserver();
    }

    private void initData(){
        mViewModel.getRule();
    }

    private void initObserver(){
        mViewModel.ruleData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty rule string leaves the WebView as it is.
                if(!TextUtils.isEmpty(s)) {
                    HtmlUtil.loadData(mBinding.webView, s);
                }
            }
        });
    }
}
