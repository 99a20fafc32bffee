package com.velbenia.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView for HTML text inside lists and scroll views: it takes the full height of its content
 * instead of scrolling by itself.
 */
public class RecyclerWebView extends WebView {

    public RecyclerWebView(Context context) {
        super(context);
    }

    public RecyclerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
