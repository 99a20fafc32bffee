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
 * Centered rounded message dialog with a title, an optional message and one (type 1: positive
 * only) or two (type 2: negative and positive) buttons.
 */
public class CustomRoundDialog extends Dialog {

    private Context mContext;

    private TextView mTvTitle;
    private TextView mTvMessage;
    private TextView mBtnNegative;
    private TextView mBtnPositive;
    private View mLine;

    public CustomRoundDialog(Context context, int type) {
        super(context, R.style.custom_round_dialog);
        mContext = context;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        setCustomView(type);
    }

    private void setCustomView(int type) {
        super.setContentView(R.layout.dialog_custom_round);
        mTvTitle = findViewById(R.id.tv_title);
        mTvMessage = findViewById(R.id.tv_message);
        mBtnNegative = findViewById(R.id.btn_negative);
        mBtnPositive = findViewById(R.id.btn_positive);
        mLine = findViewById(R.id.v_line);

        // A single-button dialog hides the negative button and the divider between the two.
        if (type == 1) {
            mBtnNegative.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        }
    }

    public void setMessageTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setMessageTitle(int resId) {
        setMessageTitle(mContext.getString(resId));
    }

    /**
     * The message line stays hidden until a message is set.
     */
    public void setMessage(String message) {
        mTvMessage.setText(message);
        mTvMessage.setVisibility(View.VISIBLE);
    }

    public void setMessage(int resId) {
        setMessage(mContext.getString(resId));
    }

    public void setPositiveButton(int resId, View.OnClickListener listener) {
        mBtnPositive.setText(resId);
        mBtnPositive.setOnClickListener(listener);
    }

    public void setNegativeButton(int resId, View.OnClickListener listener) {
        mBtnNegative.setText(resId);
        mBtnNegative.setOnClickListener(listener);
    }
}
