/*
 * Shows a centered dialog asking whether to leave a task, with give-up and cancel buttons whose
 * click handling comes from the caller. The layout is inflated and both views are found in the
 * constructor, so the setters can be used immediately. Nothing here dismisses the dialog.
 */
package com.velbenia.study.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velbenia.study.R;

public class ExitTaskDialog extends Dialog {

    private TextView tvGiveUp;

    private TextView tvCancel;

    public ExitTaskDialog(Context context) {
        super(context, R.style.custom_round_dialog);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        setCustomView();
    }

    private void setCustomView() {
        super.setContentView(R.layout.dialog_exit_task);
        tvGiveUp = findViewById(R.id.tv_give_up);
        tvCancel = findViewById(R.id.tv_cancel);
    }

    /**
     * Null listeners are skipped rather than clearing the listener already set.
     */
    public void setGiveUpOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            tvGiveUp.setOnClickListener(listener);
        }
    }

    public void setCancelOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            tvCancel.setOnClickListener(listener);
        }
    }
}
