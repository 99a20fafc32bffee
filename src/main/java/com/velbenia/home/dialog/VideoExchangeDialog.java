/*
 * Shows a centred confirmation of an exchange costing questionGold, with confirm and cancel texts
 * whose click listeners the caller supplies through the two setters.
 */
package com.velbenia.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velbenia.home.R;

public class VideoExchangeDialog extends Dialog {

    private Context context;
    private int questionGold;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    public VideoExchangeDialog(@NonNull Context mContext, int questionGold) {
        super(mContext, R.style.custom_round_dialog);
        this.context = mContext;
        this.questionGold = questionGold;
        // The Dialog constructor has already created the window, so its gravity can be set before
        // the content view.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCustomView();
    }

    private void setCustomView() {

        super.setContentView(R.layout.dialog_video_exchange);

        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        // questionGold fills the format placeholder of question_gold_exchange_notify.
        tvContent.setText(context.getString(R.string.question_gold_exchange_notify, questionGold));
    }

    public void setYesOnClickListener(View.OnClickListener listener) {
        // The listener is passed straight through, so null removes an earlier one; the views exist
        // from construction, so the setter works before or after show().
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(listener);
        }
    }

    public void setNoOnClickListener(View.OnClickListener listener) {
        if (tvCancel != null) {
            tvCancel.setOnClickListener(listener);
        }
    }
}
