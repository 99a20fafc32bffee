/*
 * Shows a centred dialog whose message names the coin amount from taskCoinRes. Its yes and no
 * buttons do only what the caller attaches through the two setters.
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
import com.velbenia.study.resBean.TaskCoinRes;

/**
 * Asks whether to spend coins on a task once the free tasks of the day are used up. Yes and no
 * are left to the caller, which dismisses the dialog itself.
 */
public class WordCoinExchangeDialog extends Dialog {

    private TextView tvNotify;

    private TextView tvYes;

    private TextView tvNo;

    public WordCoinExchangeDialog(Context context, TaskCoinRes taskCoinRes) {
        super(context, R.style.custom_round_dialog);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        setCustomView(context, taskCoinRes);
    }

    private void setCustomView(Context context, TaskCoinRes taskCoinRes) {
        super.setContentView(R.layout.dialog_word_coin_exchange);
        tvNotify = findViewById(R.id.tv_notify);
        tvYes = findViewById(R.id.tv_yes);
        tvNo = findViewById(R.id.tv_no);
        // getString fills the format argument of the notify text with the coin count.
        tvNotify.setText(context.getString(R.string.word_coin_exchange_notify, taskCoinRes.getCoin()));
    }

    public void setYesOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, and a new listener replaces the previous one; without a
        // listener the yes button does nothing when tapped.
        if (listener != null) {
            tvYes.setOnClickListener(listener);
        }
    }

    public void setNoOnClickListener(View.OnClickListener listener) {
        // Same rule as for yes: null is skipped, so the no button does nothing until a listener is
        // set.
        if (listener != null) {
            tvNo.setOnClickListener(listener);
        }
    }
}
