/*
 * Builds a reusable title bar from a fixed layout: a left icon, a centered title and an optional
 * operate text, styled from XML attributes when inflated. Attribute values that are missing or
 * empty leave the layout's defaults alone, while visibility and boldness always get applied using
 * their own defaults. By default the left icon finishes the host screen when its context is an
 * Activity. Setters let code change the title, operate text, icon, visibility and click handlers
 * afterwards, with string resources resolved through the stored context.
 */
package com.velbenia.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbenia.base.R;

/**
 * 标题栏
 */


public class TitleBar extends LinearLayout {

    /**
     * Child views are final and bound once in the constructor after inflation; every setter writes
     * to them directly.
     */
    private final TextView mTvTitle;
    private final ImageView mIvLeft;
    private final TextView mTvOperate;
    /**
     * Used to finish the host on a left-icon click and to resolve string resource ids.
     */
    private Context mContext;
    private final ConstraintLayout mTopView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Defaults when an attribute is absent: icon and title visible, operate text hidden and
        // bold, and no drawable, text or color overrides.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, 0, 0);
        Drawable leftIcon = array.getDrawable(R.styleable.TitleBar_leftIcon);
        String titleContent = array.getString(R.styleable.TitleBar_titleContent);
        Drawable bg = array.getDrawable(R.styleable.TitleBar_bg);
        ColorStateList titleColor = array.getColorStateList(R.styleable.TitleBar_titleColor);
        boolean ivVisible = array.getBoolean(R.styleable.TitleBar_ivVisible, true);
        boolean titleVisible = array.getBoolean(R.styleable.TitleBar_titleVisible, true);
        boolean operateVisible = array.getBoolean(R.styleable.TitleBar_opreateVisible, false);
        String operateContent = array.getString(R.styleable.TitleBar_operateContent);
        boolean operateTypeBold = array.getBoolean(R.styleable.TitleBar_operateBold, true);
        ColorStateList operateTextColor = array.getColorStateList(R.styleable.TitleBar_operateColor);
        // All values are copied out before the array is recycled; reading from it after this point
        // is not allowed.
        array.recycle();
        // attachToRoot true adds the layout's views as children of this LinearLayout, so the
        // findViewById calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        mTopView = findViewById(R.id.top_view);
        mTvTitle = findViewById(R.id.tv_title);
        mIvLeft = findViewById(R.id.iv_left);
        mTvOperate = findViewById(R.id.tv_operate);

        if (!TextUtils.isEmpty(titleContent)) {
            mTvTitle.setText(titleContent);
        }
        if (leftIcon != null) {
            mIvLeft.setImageDrawable(leftIcon);
        }
        if (bg != null) {
            mTopView.setBackground(bg);
        }
        if (titleColor != null) {
            mTvTitle.setTextColor(titleColor);
        }
        if (!TextUtils.isEmpty(operateContent)) {
            mTvOperate.setText(operateContent);
        }
        // Hidden parts use INVISIBLE rather than GONE, so they still take up space and the title
        // keeps its position.
        mIvLeft.setVisibility(ivVisible ? VISIBLE : INVISIBLE);
        mTvTitle.setVisibility(titleVisible ? VISIBLE : INVISIBLE);
        mTvOperate.setVisibility(operateVisible ? VISIBLE : INVISIBLE);
        if (operateTypeBold) {
            mTvOperate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTvOperate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (operateTextColor != null) {
            mTvOperate.setTextColor(operateTextColor);
        }

        mIvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only finishes when the stored context is itself an Activity; a wrapped context,
                // such as a theme wrapper, makes the default click do nothing.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }
        });

    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Resolves the id through the context captured at construction.
     */
    public void setTitle(int resId) {
        mTvTitle.setText(mContext.getString(resId));
    }

    public void setLeftIcon(Drawable drawable) {
        mIvLeft.setImageDrawable(drawable);
    }

    public String getTitle() {
        return mTvTitle.getText().toString();
    }

    /**
     * Replaces the default finish-on-click behavior completely instead of adding to it.
     */
    public void setOnLeftClickListener(OnClickListener onLeftClickListener) {
        mIvLeft.setOnClickListener(onLeftClickListener);
    }

    /**
     * The operate text has no default click action, so it does nothing until a listener is set
     * here.
     */
    public void setOperateClickListener(OnClickListener onOperateClickListener) {
        mTvOperate.setOnClickListener(onOperateClickListener);
    }

    /**
     * Takes a View visibility constant, so unlike the XML flag this can also pass GONE.
     */
    public void setTitleVisible(int visibility) {
        mTvTitle.setVisibility(visibility);
    }

    public void setOperateVisible(int visibility) {
        mTvOperate.setVisibility(visibility);
    }

    public void setOperate(String operate) {
        mTvOperate.setText(operate);
    }

    public void setOperate(int resId) {
        mTvOperate.setText(mContext.getString(resId));
    }

}
