/*
 * Shows a bottom-anchored, full-width dialog with four rows whose click handling the caller
 * supplies, plus a close icon that dismisses it. The constructor sets the content and wires the
 * close icon, and each setter looks up its own row and attaches the given listener. show() adjusts
 * the window after it is shown so the sheet spans the screen width and sits at the bottom.
 */
package com.velbenia.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velbenia.home.R;

public class CollectionDialog extends Dialog {

    private Context mContext;

    private ImageView ivClear;
    private LinearLayout llCache;
    private LinearLayout llErrorQeustion;
    private LinearLayout llCollectQuestion;
    private LinearLayout llCollectWord;

    public CollectionDialog(@NonNull Context context) {
        super(context, R.style.custom_animation_dialog);
        this.mContext = context;
        // Content is set in the constructor, so initView and every setter can find views before
        // show() is called.
        this.setContentView(R.layout.dialog_collection);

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
    }

    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show(), once the window is showing; clearing the
        // decor view's padding lets MATCH_PARENT reach the screen edges.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public void setCacheClickListener(View.OnClickListener listener) {
        // The row is looked up on each call; a null listener leaves any earlier listener on the
        // row in place.
        llCache = findViewById(R.id.ll_source_cache);
        if (listener != null) {
            llCache.setOnClickListener(listener);
        }
    }

    public void setErrorQuestionClickListener(View.OnClickListener listener) {
        llErrorQeustion = findViewById(R.id.ll_error_question_collection);
        if (listener != null) {
            llErrorQeustion.setOnClickListener(listener);
        }
    }

    public void setCollectQuestionClickListener(View.OnClickListener listener) {
        llCollectQuestion = findViewById(R.id.ll_question_collection);
        if (listener != null) {
            llCollectQuestion.setOnClickListener(listener);
        }
    }

    public void setCollectWordClickListener(View.OnClickListener listener) {
        llCollectWord = findViewById(R.id.ll_word_collection);
        if (listener != null) {
            llCollectWord.setOnClickListener(listener);
        }
    }
}
