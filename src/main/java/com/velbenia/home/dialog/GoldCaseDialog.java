/*
 * Shows a full-screen reward dialog that plays a gold-case GIF, swaps it for a still image after
 * one second, and shows goldNumber in a notice string, with a close icon that dismisses it.
 */
package com.velbenia.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cunoraz.gifview.library.GifView;
import com.velbenia.home.R;

public class GoldCaseDialog extends Dialog {

    private Activity mContext;
    private int goldNumber;
    private GifView ivGif;
    private ImageView ivImg;
    private TextView tvNum;
    private ImageView ivClear;
    private Handler mHandler;

    public GoldCaseDialog(@NonNull Activity context, int goldNumber) {
        super(context, R.style.custom_round_dialog);
        this.mContext = context;
        this.goldNumber = goldNumber;
        // Bound to the looper of the thread running the constructor; it runs the delayed swap.
        mHandler = new Handler();
        setCustomView();
    }

    private void setCustomView() {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_gold_case, null);
        Display display = mContext.getWindowManager().getDefaultDisplay();
        // Content is sized to the default display's full width and height, so the dialog covers
        // the screen.
        int width = display.getWidth();
        int height = display.getHeight();
        super.setContentView(view, new ViewGroup.LayoutParams(width, height));
        ivClear = findViewById(R.id.iv_clear);
        tvNum = findViewById(R.id.tv_num);
        ivGif = findViewById(R.id.iv_gif);
        ivImg = findViewById(R.id.iv_img);
        ivGif.setGifResource(R.drawable.gif_gold_case);
        // After one second, swap the animation for the static image
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE keeps the GIF's space in the layout while the still image is shown.
                ivGif.setVisibility(View.INVISIBLE);
                ivImg.setVisibility(View.VISIBLE);
            }
        }, 1000);
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // goldNumber fills the format placeholder of gold_case_notify, so a value of 20 appears as
        // 20 in the text.
        tvNum.setText(mContext.getString(R.string.gold_case_notify, goldNumber));
    }
}
