package com.velbenia.study.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velbenia.study.R;

/**
 * Tells that the task was finished too early to count. Its only button closes it; the caller
 * acts in its dismiss listener.
 */
public class TaskFinishNotifyDialog extends Dialog {

    public TaskFinishNotifyDialog(Context context) {
        super(context, R.style.custom_round_dialog);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        setCustomView();
    }

    private void setCustomView() {
        super.setContentView(R.layout.dialog_task_finish_notify);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
