/*
 * Shows a full-screen handwriting pad: a PaintView is added to a frame container once that
 * container has a measured size. Four icons close the dialog or call redo, undo and recovery on
 * the pad.
 */
package com.velbenia.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.velbenia.home.R;
import com.velbenia.home.widget.bottomBar.PaintView;

public class HandWriteDialog extends Dialog {

    private Activity mContext;
    private FrameLayout llPaint;
    private ImageView ivClear;
    private ImageView ivTrash;
    private ImageView ivRevoke;
    private ImageView ivRecovery;
    private PaintView paintView;

    public HandWriteDialog(@NonNull Activity context) {
        super(context, R.style.custom_round_dialog);
        this.mContext = context;
        setCustomView();
    }

    private void setCustomView() {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_hand_write, null);
        Display display = mContext.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // Content takes the full display size, so the frame container is measured within the whole
        // screen.
        super.setContentView(view, new ViewGroup.LayoutParams(width, height));
        llPaint = findViewById(R.id.ll_paint);
        // Create the paint view once the container has been laid out and its size is known
        llPaint.post(new Runnable() {
            @Override
            public void run() {
                // The pad receives the container's width and height as they are when the runnable
                // runs, and is added as its child.
                paintView = new PaintView(mContext, llPaint.getWidth(), llPaint.getHeight());
                llPaint.addView(paintView);
            }
        });
        // initView runs right away, so the buttons are live before the posted runnable has created
        // paintView.
        initView();
    }

    private void initView() {
        ivClear = findViewById(R.id.iv_clear);
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivTrash = findViewById(R.id.iv_trash);
        ivTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // paintView stays null until the posted runnable runs, so a tap before then does
                // nothing.
                if (paintView != null) {
                    // The trash icon calls redo() on the pad.
                    paintView.redo();
                }
            }
        });
        ivRevoke = findViewById(R.id.iv_revoke);
        ivRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the trash icon; the revoke icon calls undo().
                if (paintView != null) {
                    paintView.undo();
                }
            }
        });
        ivRecovery = findViewById(R.id.iv_recovery);
        ivRecovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paintView != null) {
                    paintView.recovery();
                }
            }
        });
    }
}
