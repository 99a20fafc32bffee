/*
 * Gates the first launch on agreement consent, stored as a boolean in the private "splash"
 * preferences. doCreateView goes straight to the main route when the flag is set. Otherwise it
 * shows a non-cancelable ProtocolDialog: accepting calls agree, refusing calls confirm, which
 * shows a second non-cancelable dialog. Both accept paths write the flag and open the main route.
 * Refusing the second dialog only finishes, so the next launch asks again.
 */
package com.velbenia.xiaojing;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velbenia.account.dialog.ConfirmProtocolDialog;
import com.velbenia.account.dialog.ProtocolDialog;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.xiaojing.databinding.ActivitySplashBinding;

/**
 * Launcher. On the first start it asks for consent to the user and privacy agreements (asking once
 * more if it is refused) and remembers it; then it opens the main screen.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    private static final String PREFS = "splash";
    private static final String KEY_AGREED = "agreed_protocol";

    @Override
    protected int getLayoutResId() {
        return com.velbenia.study.R.layout.activity_splash;
    }

    @Override
    protected Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        // The default is false, so a fresh install or cleared app data shows the dialog.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            openMain();
            return;
        }
        ProtocolDialog dialog = new ProtocolDialog(this);
        // The dialog can't be dismissed without a choice, and the flag is written only on accept.
        dialog.setCancelable(false);
        dialog.setPositiveOnClickListener(v -> {
            dialog.dismiss();
            agree(prefs);
        });
        dialog.setNegativeOnClickListener(v -> {
            dialog.dismiss();
            confirm(prefs);
        });
        dialog.show();
    }

    private void confirm(SharedPreferences prefs) {
        ConfirmProtocolDialog dialog = new ConfirmProtocolDialog(this);
        dialog.setCancelable(false);
        dialog.setPositiveOnClickListener(v -> {
            dialog.dismiss();
            agree(prefs);
        });
        dialog.setNegativeOnClickListener((View v) -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private void agree(SharedPreferences prefs) {
        prefs.edit().putBoolean(KEY_AGREED, true).apply();
        openMain();
    }

    private void openMain() {
        ARouter.getInstance().build("/home/MainActivity").navigation(this);
        // Finishing keeps the launcher out of the back stack behind the main screen.
        finish();
    }
}
