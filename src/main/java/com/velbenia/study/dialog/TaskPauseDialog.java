/*
 * Shows a centered pause dialog whose only interactive view is a restart image, and the caller
 * supplies what restarting does. The view is found in the constructor, so the listener can be set
 * right after the dialog is created.
 */
package com.velbenia.study.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velbenia.study.R;

public class TaskPauseDialog extends Dialog {

    private ImageView ivRestart;

    public TaskPauseDialog(Context context) {
        super(context, R.style.custom_round_dialog);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        setCustomView();
    }

    private void setCustomView() {
        super.setContentView(R.layout.dialog_task_pause);
        ivRestart = findViewById(R.id.iv_restart);
    }

    /**
     * A null listener is ignored, and the previous one stays.
     */
    public void setRestartClickListener(View.OnClickListener listener) {
        if (listener != null) {
            ivRestart.setOnClickListener(listener);
        }
    }
}
