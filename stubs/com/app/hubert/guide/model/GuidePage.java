package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for GuidePage of NewbieGuide, written from the project's callers: one page of a guide,
 * its layout, the areas left undimmed (fixed rectangles in the activity window, or views), and
 * whether a tap anywhere moves on (true unless set).
 */
public class GuidePage {

    private final List<RectF> highLightRects = new ArrayList<>();
    private final List<View> highLightViews = new ArrayList<>();
    private boolean everywhereCancelable = true;
    private int layoutResId;
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(RectF rectF) {
        highLightRects.add(rectF);
        return this;
    }

    public GuidePage addHighLight(View view) {
        highLightViews.add(view);
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setLayoutRes(int resId) {
        this.layoutResId = resId;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public List<RectF> getHighLightRects() {
        return highLightRects;
    }

    public List<View> getHighLightViews() {
        return highLightViews;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }
}
