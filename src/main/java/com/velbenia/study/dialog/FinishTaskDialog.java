/*
 * Shows a centered result dialog after a task ends, choosing its text from a FinishTaskRes. A
 * nonzero day count selects the summary form, which shows the server's sentence and hides the rest
 * button. Zero selects the single-task form, which shows the percent and a rest button that just
 * closes the dialog. All content is set in the constructor, so the response must be non-null when
 * the dialog is built.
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
import com.velbenia.study.resBean.FinishTaskRes;

public class FinishTaskDialog extends Dialog {

    private FinishTaskRes response;

    private Context context;

    private TextView tvNotify1;
    private TextView tvNotify2;
    private TextView tvRest;

    public FinishTaskDialog(Context context, FinishTaskRes response) {
        super(context, R.style.custom_round_dialog);
        this.context = context;
        this.response = response;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        setCustomView();
    }

    private void setCustomView() {
        super.setContentView(R.layout.dialog_finish_task);
        tvNotify1 = findViewById(R.id.tv_notify1);
        tvNotify2 = findViewById(R.id.tv_notify2);
        tvRest = findViewById(R.id.tv_rest);

        // Any nonzero value, negative included, takes the summary branch.
        if(response.getDay() != 0){
            tvNotify1.setText(context.getString(R.string.finish_task_notify, response.getDay()));
            tvNotify2.setText(response.getSentence());
            tvRest.setVisibility(View.GONE);
        } else {
            // Unlike the early-finish dialog, this percent goes to the format string unscaled.
            tvNotify1.setText(context.getString(R.string.finish_one_task_notify, response.getPercent()));
            tvNotify2.setText(context.getString(R.string.continue_next_task));
            tvRest.setVisibility(View.VISIBLE);
        }

        tvRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
