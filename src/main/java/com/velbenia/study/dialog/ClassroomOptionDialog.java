/*
 * Shows the room options dialog centred on screen; its cancel button closes it, and the caller
 * attaches an action to the leave button.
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

/**
 * Options of a study room. Cancel closes the dialog; leaving the room is left to the caller.
 */
public class ClassroomOptionDialog extends Dialog {

    private TextView tvOut;

    public ClassroomOptionDialog(Context context) {
        super(context, R.style.custom_round_dialog);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        setCustomView();
    }

    private void setCustomView() {
        super.setContentView(R.layout.dialog_classroom_option);
        // Kept as a field so setOutOnClickListener can attach the caller's action after
        // construction; until then tapping it does nothing.
        tvOut = findViewById(R.id.tv_out);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOutOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so it cannot clear a listener set earlier.
        if (listener != null) {
            tvOut.setOnClickListener(listener);
        }
    }
}
