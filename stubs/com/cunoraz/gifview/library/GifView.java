/*
 * Stand-in for com.cunoraz.gifview.library.GifView (the GifView library), which no registry serves.
 * Only what the project calls: a View inflated from XML, setGifResource(int), play() and pause().
 * A GIF resource is decoded with android.graphics.Movie and animated while playing; a resource that
 * Movie cannot decode (a PNG or XML drawable) is drawn as a plain drawable.
 */
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class GifView extends View {

    /** Frame time used when the GIF does not state its duration. */
    private static final int DEFAULT_MOVIE_DURATION = 1000;

    private Movie movie;
    private Drawable drawable;
    private long movieStart;
    private int currentAnimationTime;
    private boolean paused = true;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the given resource from its first frame. Playing state is kept.
     */
    public void setGifResource(int resId) {
        movie = null;
        drawable = null;
        InputStream in = null;
        try {
            in = getResources().openRawResource(resId);
            movie = Movie.decodeStream(in);
        } catch (RuntimeException | LinkageError e) {
            movie = null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            movie = null;
            drawable = getContext().getDrawable(resId);
        }
        currentAnimationTime = 0;
        movieStart = SystemClock.uptimeMillis();
        requestLayout();
        invalidate();
    }

    /**
     * Starts or resumes the animation where pause() left it.
     */
    public void play() {
        if (paused) {
            paused = false;
            movieStart = SystemClock.uptimeMillis() - currentAnimationTime;
            invalidate();
        }
    }

    /**
     * Freezes the animation on its current frame.
     */
    public void pause() {
        if (!paused) {
            paused = true;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (movie != null) {
            width = movie.width();
            height = movie.height();
        } else if (drawable != null) {
            width = Math.max(drawable.getIntrinsicWidth(), 0);
            height = Math.max(drawable.getIntrinsicHeight(), 0);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentWidth = getWidth() - left - getPaddingRight();
        int contentHeight = getHeight() - top - getPaddingBottom();
        if (contentWidth <= 0 || contentHeight <= 0) {
            return;
        }
        if (movie != null) {
            if (!paused) {
                int duration = movie.duration();
                if (duration <= 0) {
                    duration = DEFAULT_MOVIE_DURATION;
                }
                currentAnimationTime = (int) ((SystemClock.uptimeMillis() - movieStart) % duration);
            }
            movie.setTime(currentAnimationTime);
            // Scales the frame to fit the view, keeping its aspect ratio, centred.
            float scale = Math.min((float) contentWidth / movie.width(), (float) contentHeight / movie.height());
            float dx = left + (contentWidth - movie.width() * scale) / 2f;
            float dy = top + (contentHeight - movie.height() * scale) / 2f;
            int save = canvas.save();
            canvas.translate(dx, dy);
            canvas.scale(scale, scale);
            movie.draw(canvas, 0, 0);
            canvas.restoreToCount(save);
            if (!paused && getVisibility() == VISIBLE) {
                postInvalidateOnAnimation();
            }
        } else if (drawable != null) {
            drawable.setBounds(left, top, left + contentWidth, top + contentHeight);
            drawable.draw(canvas);
        }
    }
}
