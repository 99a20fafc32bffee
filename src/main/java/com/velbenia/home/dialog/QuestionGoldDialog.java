/*
 * Shows a full-screen dialog with goldNumber formatted into the get_gold_notify string and a close
 * icon that dismisses it.
 */
package com.velbenia.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velbenia.home.R;

public class QuestionGoldDialog extends Dialog {

    private Activity mContext;
    private ImageView ivClear;
    private TextView tvNum;
    private int goldNumber;

    public QuestionGoldDialog(@NonNull Activity context, int goldNumber) {
        super(context, R.style.custom_round_dialog);
        this.mContext= context;
        this.goldNumber = goldNumber;
        setCustomView();
    }

    private void setCustomView() {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_question_gold, null);
        Display display = mContext.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // Width and height come from the default display, so the inflated view fills the screen.
        super.setContentView(view, new ViewGroup.LayoutParams(width, height));
        ivClear = findViewById(R.id.iv_clear);
        tvNum = findViewById(R.id.tv_num);

        // Dismissing is the only action the dialog offers.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // goldNumber fills the format placeholder; a value of 5 is shown as 5 in the notice.
        tvNum.setText(mContext.getString(R.string.get_gold_notify, goldNumber));
    }
}
