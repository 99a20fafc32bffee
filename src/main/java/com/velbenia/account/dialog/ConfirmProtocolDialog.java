/*
 * Shows a centered, rounded dialog built from the dialog_confirm_protocol layout. Its
 * user-protocol and privacy-protocol links each open the protocol screen through ARouter, and the
 * "type" extra tells that screen which text to show. The negative and positive buttons have no
 * behavior until a caller attaches listeners. The constructor inflates the view and looks up the
 * buttons, so the setters can be called any time after construction.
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

public class ConfirmProtocolDialog extends Dialog {
    private Context mContext;

    private TextView mTvUserProtocol;
    private TextView mTvPrivacyProtocol;

    private TextView mBtnNegative;
    private TextView mBtnPositive;

    public ConfirmProtocolDialog(Context context) {
        // The style comes from the base module's R, while the layout and view ids further down
        // come from the account module's R.
        super(context, R.style.custom_round_dialog);
        mContext = context;

        // Centers the window by changing only the gravity on the existing attributes; every other
        // window attribute is kept.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        setCustomView();
    }

    private void setCustomView() {
        // Goes straight to Dialog.setContentView, so any override of setContentView in a subclass
        // is bypassed here.
        super.setContentView(com.velbenia.account.R.layout.dialog_confirm_protocol);

        mTvUserProtocol = findViewById(com.velbenia.account.R.id.tv_user_protocol);
        mTvPrivacyProtocol = findViewById(com.velbenia.account.R.id.tv_privacy_protocol);

        mTvUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 1 requests the user protocol, and the privacy link below sends 0.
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
        // If the layout has no btn_negative view, the listener is dropped without any error.
        if (mBtnNegative != null) {
            mBtnNegative.setOnClickListener(listener);
        }
    }

    public void setPositiveOnClickListener(View.OnClickListener listener) {
        if (mBtnPositive != null) {
            mBtnPositive.setOnClickListener(listener);
        }
    }
}
