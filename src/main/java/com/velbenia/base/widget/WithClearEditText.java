/*
 * An edit text that shows a clear icon at its right edge while it holds text, and empties the
 * field when that icon area is tapped. The view registers itself as its own touch listener and
 * text watcher, and forwards other touches to any listener set from outside. One input filter
 * rejects insertions that contain characters in its pattern ranges and trims input to an optional
 * max_length attribute without splitting surrogate pairs. The first text change also moves the
 * cursor to the end.
 */
package com.velbenia.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.velbenia.base.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WithClearEditText extends AppCompatEditText implements View.OnTouchListener, TextWatcher {

    /**
     * Desc: 包含清空文本按钮的输入框
     */

    /* 清空文本的图标 */
    private Drawable mClearTextIcon;
    /* 触摸监听 */
    private View.OnTouchListener mOnTouchListener;
    /**
     * Screen density, used to turn the icon's 15dp size into pixels.
     */
    private final float scale = getResources().getDisplayMetrics().density;
    /**
     * Set at the end of init; onTextChanged can run during the parent constructor, before the icon
     * exists, and this flag guards that.
     */
    private boolean hasInit = false;

    /**
     * Only the first afterTextChanged moves the cursor to the end, e.g. for text set before the
     * user types; later edits keep the user's cursor.
     */
    private boolean firstInput = true;

    private int drawWidth;//位图占用的宽度
    /**
     * The pattern check applies to the whole inserted chunk: if any char matches, the entire
     * insertion is dropped, not just the matching chars.
     */
    private InputFilter inputFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            if (maxlength > 0) {
                // Room left is the cap minus the text that stays outside the replaced span, e.g.
                // cap 10, 8 chars, no selection gives keep 2, so inserting "abcd" keeps "ab". If
                // the last kept char is a high surrogate it is dropped so a pair is never split,
                // and "" comes back if that leaves nothing.
                int keep = maxlength - (dest.length() - (dend - dstart)) ;
                if (keep <= 0) {
                    return "";
                } else if (keep >= end - start) {
                    return null;
                } 
                keep += start ;
                if (Character.isHighSurrogate(source.charAt(keep - 1)) 
                    && --keep == start) {
                    return "";
                } return source.subSequence(start, keep) ;
            } return null;
        }
    };

    /**
     * Read from the max_length attribute with a default of -1; any value of 0 or less turns the
     * length cap off.
     */
    private int maxlength;

    public WithClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WithClearEditText, defStyle, 0);
        maxlength = array.getInt(R.styleable.WithClearEditText_max_length, -1);
        array.recycle();
        init();
    }

    public WithClearEditText(Context context) {
        this(context, null);
    }

    public WithClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        // 15dp converted to pixels with rounding, e.g. density 3 gives 45.5 and then 45.
        drawWidth = (int) (15 * scale + 0.5f);// dp转像素
        if (getBackground() == null) {
            setBackgroundColor(Color.TRANSPARENT);
        }
        mClearTextIcon = getResources().getDrawable(R.drawable.icon_clear);
        mClearTextIcon.setBounds(0, 0, drawWidth, drawWidth);
        setPadding(getPaddingLeft(), getPaddingTop(),
                getPaddingRight(), getPaddingBottom());
        // The icon starts hidden, and the drawable's visible flag is set at the same time; onTouch
        // checks that flag.
        setClearIconVisible(false);
        super.setOnTouchListener(this);
        this.addTextChangedListener(this);
        hasInit = true;
        // Replaces the whole filter array, so input limits come only from this filter.
        setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Desc: 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    private void setClearIconVisible(boolean visible) {
        // The drawable's own visible flag records the state that onTouch checks; the compound
        // drawable slot is what actually draws it.
        mClearTextIcon.setVisible(visible, false);
        final Drawable[] compoundDrawables = getCompoundDrawables();
        // Left, top and bottom drawables are kept; only the right slot switches between the icon
        // and null.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                visible ? mClearTextIcon : null, compoundDrawables[3]);
        setCompoundDrawablePadding(50);
    }

    /**
     * Stores the outside listener instead of registering it, since this view is already its own
     * touch listener; onTouch forwards to it.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int eventX = (int) event.getX();
        // The hit area is wider than the icon, e.g. width 600, right padding 0 and drawWidth 45
        // give any x above 532.5. Every event in that area is consumed, and only ACTION_UP clears
        // the text.
        if (mClearTextIcon.isVisible()
                && eventX > getWidth() - getPaddingRight() - drawWidth * 1.5) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                requestFocus();
                setText("");
            }
            return true;
        }
        // Touches outside the icon area go to the outside listener, or are left unconsumed when
        // none is set.
        return mOnTouchListener != null && mOnTouchListener.onTouch(v, event);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Non-focusable fields never show the icon, and calls made before init has finished are
        // skipped.
        if (hasInit && isFocusable()) {
            setClearIconVisible(text.length() > 0);
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (firstInput) {
            // Runs after the first change has been applied, so s.length() places the cursor after
            // the final text.
            setSelection(s.length());
            firstInput = false;
        }
    }

}
