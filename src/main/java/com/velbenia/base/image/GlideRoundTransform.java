/*
 * Rounds the corners of every bitmap Glide loads with it, using a radius fixed in pixels when the
 * transform is built. equals, hashCode and updateDiskCacheKey all depend on that radius alone, so
 * Glide treats two instances with the same radius as one transformation when caching and keeps
 * different radii apart.
 */
package com.velbenia.base.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Description: Glide圆角变换，半径单位为dp
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.velbenia.base.image.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    /**
     * Radius in pixels, converted from dp with the context's density.
     */
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 6dp at density 2.75 is 16.5,
        // plus 0.5 gives 17 px.
        radius = (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
