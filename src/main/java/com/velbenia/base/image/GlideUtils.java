/*
 * Wraps Glide behind a lazily created singleton that holds one shared RequestOptions with no
 * animation, normal priority and all disk caching. Each method starts a request for a context,
 * applies the shared options, a clone of them or neither, and delivers the result to an ImageView
 * or a target. Some loadImage overloads write default images into the shared options, and later
 * requests that apply those options pick them up. Two methods block until the image is ready and
 * return null on failure.
 */
package com.velbenia.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velbenia.base.R;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Description: Glide图片加载工具类
 */
public class GlideUtils {

    private static volatile GlideUtils mInstance;
    /**
     * Shared by every request that applies it. The error and placeholder calls in the loadImage
     * overloads modify this object itself, while the corner and override loads work on clones.
     */
    private RequestOptions requestOptions;

    private GlideUtils() {
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk, and
        // dontAnimate turns off Glide's default animation for requests that use these options.
        requestOptions = new RequestOptions()
                .dontAnimate()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ;
    }

    public static GlideUtils getInstance() {

        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (GlideUtils.class) {
                if (mInstance == null) {
                    mInstance = new GlideUtils();
                }
            }
        }

        return mInstance;
    }

    static class Contants {//常量
        public static final int BLUR_VALUE = 20;//模糊半径
        public static final int CORNER_RADIUS = 30;
        /**
         * Passed to thumbnail(), so a copy at half the target size is requested alongside the full
         * image and shown until the full one arrives.
         */
        public static final float THUMB_SIZE = 0.5f;//缩略图比例
    }

    public void loadCornerImage(Context context, ImageView imageView, String imgUrl) {
        // A null URL starts no request, so the view keeps whatever it currently shows.
        if (imgUrl == null) {
            return;
        }

        // Cloning keeps the rounding transform, built with 5, off the shared options; transforms
        // replaces any transformation on the copy.
        Glide.with(context).load(imgUrl).apply(requestOptions.clone().transforms(new GlideRoundTransform(context, 5))).into(imageView);
    }

    public void loadCornerImage(Context context, String imgUrl, CustomViewTarget simpleTarget) {

        if (imgUrl == null) {
            return;
        }

        Glide.with(context).load(imgUrl).apply(requestOptions.clone().transforms(new GlideRoundTransform(context, 5))).into(simpleTarget);
    }

    /**
     * Sets the default image on the shared options, then passes it on, so the overload also
     * applies it to this request.
     */
    public void loadImage(Context context, String imgUrl, boolean noFaded, CustomViewTarget simpleTarget) {
        requestOptions.error(R.drawable.img_default).placeholder(R.drawable.img_default);
        loadImage(context, imgUrl, noFaded, R.drawable.img_default, simpleTarget);
    }

    public void loadImage(Context context, String imgUrl, boolean noFade, int defaultResId, CustomViewTarget simpleTarget) {

        if (imgUrl == null) {
            return;
        }

        // A zero id leaves the shared options unchanged, yet zero is still passed to error and
        // placeholder below.
        if(defaultResId != 0) {
            requestOptions.error(defaultResId).placeholder(defaultResId);
        }

        // When noFade is false the image cross-fades over 2000 ms, and when it is true there is no
        // transition. This request does not apply the shared options, so only the default image
        // set directly on it takes effect.
        if (!noFade) {
            Glide.with(context).load(imgUrl).transition(new DrawableTransitionOptions().crossFade(2000)).error(defaultResId).placeholder(defaultResId).into(simpleTarget);
        }else{
            Glide.with(context).load(imgUrl).transition(new DrawableTransitionOptions().dontTransition()).error(defaultResId).placeholder(defaultResId).into(simpleTarget);
        }
    }


    public void loadImage(Context context, ImageView imageView, String imgUrl, boolean noFaded) {
        requestOptions.error(R.drawable.img_default).placeholder(R.drawable.img_default);
        loadImage(context, imageView, imgUrl, noFaded, R.drawable.img_default);
    }

    public void loadImage(Context context, ImageView imageView, String imgUrl, boolean noFade, int defaultResId) {

        if (imgUrl == null) {
            return;
        }

        if(defaultResId != 0) {
            requestOptions.error(defaultResId).placeholder(defaultResId);
        }

        if (!noFade) {
            Glide.with(context).load(imgUrl).transition(new DrawableTransitionOptions().crossFade(2000)).error(defaultResId).placeholder(defaultResId).into(imageView);
        }else{
            Glide.with(context).load(imgUrl).transition(new DrawableTransitionOptions().dontTransition()).error(defaultResId).placeholder(defaultResId).into(imageView);
        }
    }

    /**
     * This overload has no null check and applies no shared options. Here isFade true means fade,
     * the reverse of the noFade flag in the URL overloads.
     */
    public void loadImage(Context context, ImageView imageView, File file, boolean isFade) {
        if(isFade) {
            Glide.with(context).load(file).transition(new DrawableTransitionOptions().crossFade(2000)).into(imageView);
        }else{
            Glide.with(context).load(file).transition(new DrawableTransitionOptions().dontTransition()).into(imageView);
        }
    }

    public void loadImage(Context context, String imgUrl, boolean isFade, DrawableImageViewTarget listener) {
        // Only the fading branch applies the shared options, so their disk strategy and any
        // default image set earlier reach it, but not the non-fading load.
        if(isFade) {
            Glide.with(context).load(imgUrl).apply(requestOptions).transition(new DrawableTransitionOptions().crossFade(2000)).into(listener);
        }else{
            Glide.with(context).load(imgUrl).transition(new DrawableTransitionOptions().dontTransition()).into(listener);
        }
    }

    public void loadImage(Context context, String imgUrl, SimpleTarget<Drawable> listener) {
        Glide.with(context).load(imgUrl).apply(requestOptions).into(listener);
    }




    public void loadThumbnailImage(Context context, ImageView imageView, String imgUrl) {
        Glide.with(context).load(imgUrl).apply(requestOptions).thumbnail(Contants.THUMB_SIZE).into(imageView);
    }


    /**
     * Width and height are in pixels and are applied to a copy of the shared options.
     */
    public void loadOverrideImage(Context context, ImageView imageView, String imgUrl, int withSize, int heightSize) {
        Glide.with(context).load(imgUrl).apply(requestOptions.clone().override(withSize, heightSize)).into(imageView);
    }

    public void loadOverrideImage(Context context, String imgUrl, int withSize, int heightSize, SimpleTarget<Drawable> listener) {
        Glide.with(context).load(imgUrl).apply(requestOptions.clone().override(withSize, heightSize)).into(listener);
    }


    /**
     * Returns at once, and the bitmap is delivered to the target when decoding finishes.
     */
    public void loadBitmapSync(Context context, String imgUrl, SimpleTarget<Bitmap> listener) {
        Glide.with(context).asBitmap().load(imgUrl).into(listener);
    }

    public Bitmap loadBitmapSync(Context context, String imgUrl, int width, int height) {
        try {
            // get() blocks the calling thread until a bitmap of the given pixel size is ready, so
            // this must run off the main thread. An interruption or a load failure yields null.
            return Glide.with(context).asBitmap().load(imgUrl).apply(requestOptions).submit(width, height).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }



    public void loadGifImage(Context context, ImageView imageView, String imgUrl) {
        // Uses fresh options with no disk caching, so nothing from the shared options, default
        // images included, applies to the GIF.
        Glide.with(context).asGif().load(imgUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
    }

    public void loadGifThumbnailImage(Context context, ImageView imageView, String imgUrl) {
        Glide.with(context).asGif().load(imgUrl).apply(requestOptions).thumbnail(Contants.THUMB_SIZE).into(imageView);
    }



    public void loadAsFile(Context context, String imgUrl, SimpleTarget<File> listener) {
        Glide.with(context).asFile().load(imgUrl).into(listener);
    }

    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }


    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }


    /**
     * Glide only allows disk cache clearing off the main thread, hence the new thread; this method
     * returns before clearing finishes.
     */
    public void clearDiskCache(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * Unlike clearDiskCache, this runs on the calling thread, which Glide requires to be the main
     * thread.
     */
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }


    public Drawable getDrawable(Context context, String url) {
        try {
            // Blocks like the sized loadBitmapSync, but loads a Drawable at its original size
            // without the shared options; returns null on failure or interruption.
            return Glide.with(context).load(url).submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

}
