/*
 * Lays out a view at a fixed or natural size and draws it into an ARGB_8888 bitmap, so a view that
 * is not on screen can be rendered once layoutView has given it a size.
 */
package com.velbenia.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class ViewUtil {

    /**
     * 把视图渲染为Bitmap图片
     * View view:  要转换为Bitmap的视图
     */
    public static Bitmap createBitmap(View view) {
        // The view needs a nonzero width and height first, because Bitmap.createBitmap rejects
        // zero sizes.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Fill with a transparent background
        canvas.drawColor(Color.TRANSPARENT);
        //draw the view on the canvas
        view.draw(canvas);
        return returnedBitmap;
    }

    public static void layoutView(View v, int width, int height) {
        int widthSpec = 0;
        int heightSpec = 0;
        // If either size is 0, both specs stay 0, which means UNSPECIFIED, so the view takes its
        // own preferred size.
        if (width != 0 && height != 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        // measure
        v.measure(widthSpec,
                heightSpec);

        // layout
        v.layout(0, 0, v.getMeasuredWidth(),
                v.getMeasuredHeight());
    }
}
