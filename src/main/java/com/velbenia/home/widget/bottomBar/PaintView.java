/*
 * Lets the user draw freehand strokes with a finger and keeps them on a stack that can be undone,
 * restored or wiped. ACTION_DOWN starts a new Path, ACTION_MOVE extends it with smoothed curves,
 * and ACTION_UP draws it into the offscreen mBitmap and pushes it onto savePath. onDraw copies
 * that bitmap to the screen and overlays the stroke still in progress. undo and recovery move
 * strokes between savePath and deletePath and rebuild the bitmap by replaying savePath, while redo
 * empties both lists.
 */
package com.velbenia.home.widget.bottomBar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public class PaintView extends View {

    /**
     * Minimum movement in pixels on either axis before a move extends the stroke; from (10,10), a
     * move to (12,11) is ignored, while a move to (14,10) is accepted because dx reaches 4.
     */
    private static final float TOUCH_TOLERANCE = 4;

    private int screenWidth;
    private int screenHeight;

    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Paint mBitmapPaint;

    /**
     * Stroke under construction, created on ACTION_DOWN and pushed onto savePath on ACTION_UP; its
     * paint is the shared mPaint, so every saved stroke is replayed with mPaint's current
     * settings.
     */
    private DrawPath dp;
    private Paint mPaint;
    private Path mPath;
    private float mX;
    private float mY;
    /**
     * Static, so shared by all PaintView instances and replaced with empty lists by every
     * constructor; savePath holds finished strokes oldest first, and deletePath holds the strokes
     * removed by undo, newest last.
     */
    private static List<DrawPath> savePath;
    private static List<DrawPath> deletePath;


    public PaintView(Context context, int width, int height) {
        super(context);

        screenWidth = width;
        screenHeight = height;
        mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);

        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        // Set up the paint with which to draw.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setStrokeWidth(5);

        savePath = new ArrayList<>();
        deletePath = new ArrayList<>();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);

        if (mPath != null) {
            // 实时的显示
            canvas.drawPath(mPath, mPaint);
        }
    }

    /**
     * 手指点下屏幕时调用
     */
    private void touch_start(float x, float y) {
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    /**
     * 手指在屏幕上滑动时调用
     */
    private void touch_move(float x, float y) {
        final float dx = Math.abs(x - mX);
        final float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // The previous point becomes the control point and the midpoint becomes the end point,
            // which gives a smooth curve: a move from (10,10) to (20,14) adds quadTo(10,10,15,12).
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    /**
     * 手指离开屏幕时调用
     */
    private void touch_up() {
        // Curves end at midpoints, so this straight segment carries the stroke to the last
        // accepted point before it is drawn into the bitmap.
        mPath.lineTo(mX, mY);
        // 将一条完整的路径保存下来(相当于入栈操作)
        mCanvas.drawPath(mPath, mPaint);
        savePath.add(dp);
        mPath = null;
    }

    private class DrawPath {
        public Path path;// 路径
        public Paint paint;// 画笔
    }

    /**
     * 撤销的核心思想就是将画布清空，
     * 将保存下来的Path路径最后一个移除掉，
     * 重新将路径画在画布上面。
     */
    public void undo() {
        mBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        mCanvas.setBitmap(mBitmap);// 重新设置画布，相当于清空画布

        // With an empty savePath the new bitmap stays blank and no invalidate is requested, so the
        // screen changes only at the next redraw.
        if (savePath != null && savePath.size() > 0) {

            // 移除最后一个path,相当于出栈操作
            DrawPath drawPath = savePath.remove(savePath.size() - 1);
            deletePath.add(drawPath);
            Iterator<DrawPath> iter = savePath.iterator();
            while (iter.hasNext()) {
                DrawPath dp = iter.next();
                mCanvas.drawPath(dp.path, dp.paint);
            }
            invalidate();// 刷新
        }
    }

    /**
     * 即清空所有path
     */
    public void redo() {
        mBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        mCanvas.setBitmap(mBitmap);// 重新设置画布，相当于清空画布
        if (savePath != null && savePath.size() > 0) {
            deletePath.clear();
            // Both lists are emptied before the loop, so the loop draws nothing and the canvas
            // ends blank; neither undo nor recovery can bring these strokes back.
            savePath.clear();
            Iterator<DrawPath> iter = savePath.iterator();
            while (iter.hasNext()) {
                DrawPath dp = iter.next();
                mCanvas.drawPath(dp.path, dp.paint);
            }
            invalidate();// 刷新
        }
    }

    //恢复操作
    public void recovery() {
        mBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        mCanvas.setBitmap(mBitmap);// 重新设置画布，相当于清空画布
        if (deletePath != null && deletePath.size() > 0) {
            // 移除最后一个path,相当于出栈操作
            DrawPath drawPath = deletePath.remove(deletePath.size() - 1);
            // The most recently undone stroke goes back on top, so successive calls restore
            // strokes in the reverse of the order they were undone.
            savePath.add(drawPath);

            Iterator<DrawPath> iter = savePath.iterator();
            while (iter.hasNext()) {
                DrawPath dp = iter.next();
                mCanvas.drawPath(dp.path, dp.paint);
            }
            invalidate();// 刷新
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath = new Path();
                dp = new DrawPath();
                dp.path = mPath;
                dp.paint = mPaint;

                touch_start(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }
}
