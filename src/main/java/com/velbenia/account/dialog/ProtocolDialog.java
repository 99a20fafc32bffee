/*
 * Builds the same centered, rounded dialog as the confirm variant, but inflates the
 * dialog_protocol layout instead. Tapping either protocol link routes to
 * "/account/ProtocolActivity" with an int "type" extra: 1 for the user protocol and 0 for the
 * privacy protocol. The negative and positive buttons stay inert until callers pass listeners to
 * the two setters. Those setters work right after construction, because the constructor already
 * runs setCustomView.
 */
package com.velbenia.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velbenia.base.R;

public class ProtocolDialog extends Dialog {
    private Context mContext;

    private TextView mTvUserProtocol;
    private TextView mTvPrivacyProtocol;

    private TextView mBtnNegative;
    private TextView mBtnPositive;

    public ProtocolDialog(Context context) {
        super(context, R.style.custom_round_dialog);
        mContext = context;

        // Only the gravity changes on the window's current layout params, which centers the
        // dialog; all other attributes stay as the theme set them.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        setCustomView();
    }

    private void setCustomView() {
        // Calls the superclass setContentView explicitly, so a subclass override of setContentView
        // would not run during construction.
        super.setContentView(com.velbenia.account.R.layout.dialog_protocol);

        mTvUserProtocol = findViewById(com.velbenia.account.R.id.tv_user_protocol);
        mTvPrivacyProtocol = findViewById(com.velbenia.account.R.id.tv_privacy_protocol);

        mTvUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The protocol screen reads "type" to choose the text: 1 is the user protocol
                // here, and 0 is the privacy protocol below.
                bundle.putInt("type", 1);
                ARouter.getInstance().build("/account/ProtocolActivity").with(bundle).navigation();
            }
        });

        mTvPrivacyProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                ARouter.getInstance().build("/account/ProtocolActivity").with(bundle).navigation();
            }
        });

        mBtnNegative = findViewById(com.velbenia.account.R.id.btn_negative);
        mBtnPositive = findViewById(com.velbenia.account.R.id.btn_positive);
    }

    public void setNegativeOnClickListener(View.OnClickListener listener) {
        // The null check means a layout without btn_negative quietly ignores the listener instead
        // of throwing.
        if (mBtnNegative != null) {
            mBtnNegative.setOnClickListener(listener);
        }
    }

    public void setPositiveOnClickListener(View.OnClickListener listener) {
        // This works the same way as the negative setter: if btn_positive is missing, the listener
        // is ignored.
        if (mBtnPositive != null) {
            mBtnPositive.setOnClickListener(listener);
        }
    }
}
