/*
 * Shows a centred two-button dialog from the dialog_province layout in the same round style as the
 * message dialog. The constructor centres the window and inflates the layout, so both buttons
 * exist before either listener setter runs; the dialog adds no click handling of its own, so a
 * button closes it only if the caller's listener does.
 */
package com.velbenia.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velbenia.base.R;

/**
 * Asks a user who has not chosen a province yet whether to choose one now.
 */
public class ProvinceDialog extends Dialog {

    private TextView mBtnNo;
    private TextView mBtnYes;

    public ProvinceDialog(Context context) {
        super(context, R.style.custom_round_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        setCustomView();
    }

    private void setCustomView() {
        super.setContentView(R.layout.dialog_province);
        // The layout reuses the shared button ids: "No" is the negative button and "Yes" the
        // positive one.
        mBtnNo = findViewById(R.id.btn_negative);
        mBtnYes = findViewById(R.id.btn_positive);
    }

    public void setNoOnClickListener(View.OnClickListener listener) {
        mBtnNo.setOnClickListener(listener);
    }

    public void setYesOnClickListener(View.OnClickListener listener) {
        mBtnYes.setOnClickListener(listener);
    }
}
