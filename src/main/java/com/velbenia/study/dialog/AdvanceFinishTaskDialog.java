/*
 * Shows a centered confirmation dialog for ending a task early. Its message is filled from an
 * AdvanceFinishTaskRes, and the confirm and continue buttons are handed to the caller. The
 * constructor inflates the layout and looks up the views, so the listener setters work right after
 * construction. Nothing here dismisses the dialog, so the caller's listeners decide when it
 * closes.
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
import com.velbenia.study.resBean.AdvanceFinishTaskRes;

public class AdvanceFinishTaskDialog extends Dialog {

    private Context context;

    private AdvanceFinishTaskRes taskRes;

    private TextView tvNotify;

    private TextView tvConfirmFinish;

    private TextView tvContinueTask;

    public AdvanceFinishTaskDialog(Context context, AdvanceFinishTaskRes taskRes) {
        super(context, R.style.custom_round_dialog);
        this.context = context;
        this.taskRes = taskRes;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        setCustomView();
    }

    private void setCustomView() {
        super.setContentView(R.layout.dialog_advance_finish_task);
        tvNotify = findViewById(R.id.tv_notify);
        tvConfirmFinish = findViewById(R.id.tv_confirm_finish);
        tvContinueTask = findViewById(R.id.tv_continue_task);
        // The percent is scaled and truncated toward zero before it is formatted next to the
        // score, so 0.756 becomes 75.
        tvNotify.setText(context.getString(R.string.task_advance_notify, taskRes.getScore(), (int) (taskRes.getPercent() * 100.0F)));
    }

    /**
     * A null listener is ignored, which leaves any earlier listener on the button in place.
     */
    public void setConfirmClickListener(View.OnClickListener listener) {
        if (listener != null) {
            tvConfirmFinish.setOnClickListener(listener);
        }
    }

    public void setContinueClickListener(View.OnClickListener listener) {
        if (listener != null) {
            tvContinueTask.setOnClickListener(listener);
        }
    }
}
