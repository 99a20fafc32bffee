/*
 * Stand-in for com.paradoxie.autoscrolltextview.VerticalTextview (the AutoScrollTextView
 * library's vertical scrolling text line, not served by any registry). Written from the project's
 * callers only: a TextView that shows one entry of its text list at a time and moves to the next
 * one on a timer.
 */
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;

public class VerticalTextview extends TextView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ArrayList<String> mTextList = new ArrayList<>();
    private int mCurrentIndex = -1;
    private long mStillTime = 3000;
    private long mAnimTime = 300;
    private boolean mScrolling;

    private final Runnable mNextText = new Runnable() {
        @Override
        public void run() {
            showNext();
            mHandler.postDelayed(this, mStillTime + mAnimTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setTextList(ArrayList<String> titles) {
        mTextList.clear();
        if (titles != null) {
            mTextList.addAll(titles);
        }
        mCurrentIndex = -1;
    }

    /**
     * Text size in sp, padding in px on all sides, and text colour of every entry.
     */
    public void setText(float textSize, int padding, int textColor) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        setPadding(padding, padding, padding, padding);
        setTextColor(textColor);
    }

    /**
     * How long each entry stays, in ms.
     */
    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    /**
     * How long the change to the next entry takes, in ms.
     */
    public void setAnimTime(long animDuration) {
        mAnimTime = animDuration;
    }

    /**
     * Shows the first entry and then the next one every still time plus animation time, starting
     * again at the first after the last.
     */
    public void startAutoScroll() {
        mHandler.removeCallbacks(mNextText);
        mScrolling = true;
        mNextText.run();
    }

    private void showNext() {
        if (mTextList.isEmpty()) {
            return;
        }
        mCurrentIndex = (mCurrentIndex + 1) % mTextList.size();
        setTranslationY(getHeight());
        setText(mTextList.get(mCurrentIndex));
        animate().translationY(0).setDuration(mAnimTime).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScrolling) {
            mHandler.removeCallbacks(mNextText);
            mHandler.postDelayed(mNextText, mStillTime + mAnimTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNextText);
        super.onDetachedFromWindow();
    }
}
