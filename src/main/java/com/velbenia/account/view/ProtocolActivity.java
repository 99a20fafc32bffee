/*
 * Shows a protocol text chosen by the "type" extra. The view model loads it, and each loaded
 * Protocol has its content rendered into the web view through HtmlUtil while the title bar text is
 * cleared.
 */
package com.velbenia.account.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.velbenia.account.R;
import com.velbenia.account.databinding.ActivityProtocolBinding;
import com.velbenia.account.resbean.Protocol;
import com.velbenia.account.viewmodel.ProtocolViewModel;
import com.velbenia.base.utils.HtmlUtil;
import com.velbenia.base.view.BaseActivity;

public class ProtocolActivity extends BaseActivity<ActivityProtocolBinding, ProtocolViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected Class<ProtocolViewModel> getViewModelClass() {
        return ProtocolViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // A missing extra gives type 0. It is set before initData, so it is in place when
        // getProtocol is called.
        mViewModel.type = getIntent().getIntExtra("type", 0);
        initData();
        initObserver();
    }

    private void initData() {
        mViewModel.getProtocol();
    }

    private void initObserver() {
        mViewModel.protocol.observe(this, new Observer<Protocol>() {
            @Override
            public void onChanged(Protocol protocol) {
                // Cleared on every loaded value, so the title bar shows no text once content
                // arrives.
                mBinding.titleBar.setTitle("");
                HtmlUtil.loadData(mBinding.webView, protocol.getContent());
            }
        });
    }
}
