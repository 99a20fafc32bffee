package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/*
 * Stand-in for the Controller of NewbieGuide, written from the project's callers. A guide is shown
 * once per label: the label is recorded in the "NewbieGuide" SharedPreferences when it is shown,
 * and later show() calls for it do nothing. The guide is a full-screen layer added to the
 * activity's decor view: it dims the screen except the page's highlights, takes all touches, and
 * holds the current page's inflated layout. showPage(n) (0-based) replaces the page; remove() takes
 * the layer away. A tap outside the page's own clickable views moves to the next page (or ends
 * the guide) only if the page is everywhere-cancelable.
 */
public class Controller {

    private static final String PREFS_NAME = "NewbieGuide";

    private final Builder builder;
    private GuideLayout guideLayout;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        Activity activity = builder.activity;
        if (activity == null || builder.guidePages.isEmpty()) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (builder.label != null) {
            if (prefs.getBoolean(builder.label, false)) {
                return;
            }
            prefs.edit().putBoolean(builder.label, true).apply();
        }
        guideLayout = new GuideLayout(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(guideLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    public void showPage(int position) {
        if (guideLayout == null || position < 0 || position >= builder.guidePages.size()) {
            return;
        }
        current = position;
        GuidePage page = builder.guidePages.get(position);
        guideLayout.removeAllViews();
        guideLayout.page = page;
        guideLayout.invalidate();
        if (page.getLayoutResId() != 0) {
            View view = LayoutInflater.from(guideLayout.getContext())
                    .inflate(page.getLayoutResId(), guideLayout, false);
            guideLayout.addView(view);
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
    }

    public void remove() {
        if (guideLayout != null && guideLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) guideLayout.getParent()).removeView(guideLayout);
        }
        guideLayout = null;
    }

    private class GuideLayout extends FrameLayout {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int[] location = new int[2];
        GuidePage page;

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(Color.argb(0xb3, 0, 0, 0));
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (page == null || !page.isEverywhereCancelable()) {
                        return;
                    }
                    if (current + 1 < builder.guidePages.size()) {
                        showPage(current + 1);
                    } else {
                        remove();
                    }
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (page != null) {
                getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                for (RectF rect : page.getHighLightRects()) {
                    path.addRect(rect.left - left, rect.top - top, rect.right - left, rect.bottom - top,
                            Path.Direction.CW);
                }
                for (View view : page.getHighLightViews()) {
                    view.getLocationInWindow(location);
                    float viewLeft = location[0] - left;
                    float viewTop = location[1] - top;
                    path.addRect(viewLeft, viewTop, viewLeft + view.getWidth(), viewTop + view.getHeight(),
                            Path.Direction.CW);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
