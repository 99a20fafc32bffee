/*
 * Runs a centred stepper dialog whose upper bound is the coin balance from taskCoinRes. Minus and
 * plus move the count between 1 and that bound, and tvPart shows it. Confirm or cancel closes the
 * dialog and then hands a number to the listener.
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
 * Picks how many parts to buy with coins, from 1 up to the coin balance. Confirm reports the
 * chosen number and cancel reports 0; either closes the dialog.
 */
public class GoldCoinExchangeDialog extends Dialog {

    private TextView tvNotify;

    private TextView tvPart;

    /**
     * Starts at 1 and the buttons never take it below 1, so a confirmed value is never 0.
     */
    private int part = 1;

    /**
     * Read once at construction. With a balance of 3, plus moves part from 1 to 2 to 3 and then
     * does nothing; with a balance of 1 or less, plus never raises part.
     */
    private int maxPart;

    private OnSelectListener listener;

    public GoldCoinExchangeDialog(Context context, TaskCoinRes taskCoinRes, OnSelectListener listener) {
        super(context, R.style.custom_round_dialog);
        this.listener = listener;
        this.maxPart = taskCoinRes.getCoin();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        setCustomView(context, taskCoinRes);
    }

    private void setCustomView(Context context, TaskCoinRes taskCoinRes) {
        super.setContentView(R.layout.dialog_gold_coin_exchange);
        tvNotify = findViewById(R.id.tv_notify);
        tvPart = findViewById(R.id.tv_part);
        tvNotify.setText(context.getString(R.string.gold_coin_exchange_notify, taskCoinRes.getCoin()));
        tvPart.setText(String.valueOf(part));

        findViewById(R.id.tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (part > 1) {
                    part--;
                    tvPart.setText(String.valueOf(part));
                }
            }
        });
        findViewById(R.id.tv_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (part < maxPart) {
                    part++;
                    tvPart.setText(String.valueOf(part));
                }
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener acts after
                // this dialog has been closed.
                dismiss();
                if (listener != null) {
                    listener.onSelect(part);
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // Confirm never reports 0, so the listener can tell a cancel apart from a
                    // choice.
                    listener.onSelect(0);
                }
            }
        });
    }

    public interface OnSelectListener {
        /**
         * @param value the number of parts chosen, or 0 when nothing was chosen
         */
        void onSelect(int value);
    }
}
