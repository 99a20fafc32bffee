/*
 * Collects a one-to-five star rating and a text review in a centred dialog and hands both to the
 * caller's OnSubmitListener. A star click stores its position in score and repaints all five
 * stars, so stars up to the chosen one turn coloured and the rest grey. Submitting passes score
 * and the EditText's text to the listener and then dismisses; the close icon only dismisses.
 */
package com.velbenia.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velbenia.home.R;

public class VideoReviewDialog extends Dialog {

    private Context context;
    private EditText etWord;
    private ImageView imgStar1;
    private ImageView imgStar2;
    private ImageView imgStar3;
    private ImageView imgStar4;
    private ImageView imgStar5;
    private TextView tvSubmit;
    private ImageView ivClear;
    private OnSubmitListener listener;
    /**
     * Defaults to 1, so submitting without touching a star reports one star.
     */
    private int score = 1;

    public VideoReviewDialog(@NonNull Context context, OnSubmitListener listener) {
        super(context, R.style.custom_round_dialog);
        this.context = context;
        this.listener = listener;
        // The window already exists after the Dialog constructor, so its gravity is set before the
        // content view.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCustomView();
    }

    private void setCustomView() {

        super.setContentView(R.layout.dialog_video_review);

        etWord = findViewById(R.id.et_word);
        imgStar1 = findViewById(R.id.img_star1);
        imgStar2 = findViewById(R.id.img_star2);
        imgStar3 = findViewById(R.id.img_star3);
        imgStar4 = findViewById(R.id.img_star4);
        imgStar5 = findViewById(R.id.img_star5);
        tvSubmit = findViewById(R.id.tv_submit);
        ivClear = findViewById(R.id.iv_clear);
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imgStar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each star sets score to its own position before repainting, so tapping a lower
                // star after a higher one lowers the rating.
                score = 1;
                setStarView();
            }
        });
        imgStar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                score = 2;
                setStarView();
            }
        });
        imgStar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                score = 3;
                setStarView();
            }
        });
        imgStar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                score = 4;
                setStarView();
            }
        });
        imgStar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                score = 5;
                setStarView();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at submit time and may be empty.
                listener.onSubmit(score, etWord.getText().toString());
                dismiss();
            }
        });
    }

    private void setStarView() {
        // Trace for score 3: stars 1 to 3 pass their tests and get icon_star_color, while stars 4
        // and 5 get icon_star_gray.
        imgStar1.setImageResource(score >= 1 ? R.drawable.icon_star_color : R.drawable.icon_star_gray);
        imgStar2.setImageResource(score >= 2 ? R.drawable.icon_star_color : R.drawable.icon_star_gray);
        imgStar3.setImageResource(score >= 3 ? R.drawable.icon_star_color : R.drawable.icon_star_gray);
        imgStar4.setImageResource(score >= 4 ? R.drawable.icon_star_color : R.drawable.icon_star_gray);
        // score == 5 matches score >= 5 here, since the click handlers only set values from 1 to
        // 5.
        imgStar5.setImageResource(score == 5 ? R.drawable.icon_star_color : R.drawable.icon_star_gray);
    }

    /**
     * Implemented by the caller to receive the score, 1 to 5, and the entered text.
     */
    public interface OnSubmitListener {
        void onSubmit(int score, String content);
    }
}
