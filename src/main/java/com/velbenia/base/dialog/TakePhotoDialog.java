/*
 * Presents a slide-up sheet with three text rows and turns a tap into a numeric choice for the
 * caller. The constructor routes all three rows to this dialog's own onClick. show sizes the
 * window only after super.show. onClick dismisses first, then reports 1 or 2 unless the listener
 * is null.
 */
package com.velbenia.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velbenia.base.R;

/**
 * Bottom sheet offering "take a photo" (id 1) or "choose from the gallery" (id 2). Each choice
 * closes the sheet and is reported to the listener; cancel only closes it.
 */
public class TakePhotoDialog extends Dialog implements View.OnClickListener {

    private OnPhotoListener mListener;

    public TakePhotoDialog(Context context, OnPhotoListener listener) {
        super(context, R.style.custom_animation_dialog);
        mListener = listener;
        setContentView(R.layout.dialog_take_photo);
        TextView tvTakePhoto = findViewById(R.id.tv_take_photo);
        TextView tvChoosePic = findViewById(R.id.tv_choose_pic);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvTakePhoto.setOnClickListener(this);
        tvChoosePic.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // Bottom of the screen, full width.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Clearing the decor view's padding lets the content span the full width that MATCH_PARENT
        // gives the window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the null check means cancel, and any tap made with no listener, still
        // closes the sheet.
        dismiss();
        if (mListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_take_photo) {
            mListener.onTake(1);
        } else if (v.getId() == R.id.tv_choose_pic) {
            mListener.onTake(2);
        }
    }

    public interface OnPhotoListener {
        void onTake(int id);
    }
}
