/*
 * Shows a bottom dialog that shares either an image or a titled link through the Umeng ShareAction
 * API to WeChat, WeChat Moments, QQ or Weibo, and can also save the image to a file. The
 * constructor used sets the mode: a supplied bitmap, a view rendered into a bitmap after a posted
 * task, or a URL with a title. Every platform button checks whether mUrl is empty, builds a
 * UMImage or a UMWeb accordingly, starts the share and dismisses the dialog at once. A bitmap the
 * dialog rendered itself is recycled on cancel, on save, or when an image share reports a result.
 * The context is cast to Activity for each share, so it must be one.
 */
package com.velbenia.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.velbenia.base.R;
import com.velbenia.base.databinding.DialogShareBinding;
import com.velbenia.base.utils.FileUtil;
import com.velbenia.base.utils.ViewUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Fields are set by exactly one of the three constructors, and initView reads them to wire up the
 * buttons.
 */
public class ShareDialog extends Dialog {

    private Context mContext;
    private DialogShareBinding mBinding;

    /**
     * A non-empty mUrl switches every button into link mode, where mBitmap is never read.
     */
    private String mUrl;
    private String mTitle;
    private OnShareListener mListener;
    /**
     * mView is set only by the view constructor and serves as the source for rendering mBitmap.
     */
    private View mView;
    /**
     * This bitmap is either supplied by the caller or rendered from mView. It stays null in link
     * mode and, in view mode, until the posted render task runs.
     */
    private Bitmap mBitmap;
    /**
     * This flag only controls whether the save button is visible. The link constructor forces it
     * to false.
     */
    private boolean mCanDownLoad = true;
    /**
     * A Handler with no arguments binds to the looper of the thread that constructs the dialog,
     * and initView uses it to defer rendering the view.
     */
    private Handler mHandler;
    private boolean bitmapFromOut; //bitmap来源于view的转换，或是外界传入

    /**
     * Image mode with a caller-owned bitmap. Because bitmapFromOut is true, the dialog never
     * recycles this bitmap.
     */
    public ShareDialog(Context context, Bitmap bitmap, boolean canDownLoad, OnShareListener listener) {
        super(context, R.style.custom_animation_dialog);
        mContext = context;
        mBitmap = bitmap;
        mCanDownLoad = canDownLoad;
        mListener = listener;
        mHandler = new Handler();
        bitmapFromOut = true;
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share, null, false);
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * Image mode with a bitmap rendered from the given view. Because bitmapFromOut is false, the
     * dialog owns the rendered bitmap and recycles it.
     */
    public ShareDialog(Context context, View view, boolean canDownLoad, OnShareListener listener) {
        super(context, R.style.custom_animation_dialog);
        mContext = context;
        mView = view;
        mCanDownLoad = canDownLoad;
        mListener = listener;
        mHandler = new Handler();
        bitmapFromOut = false;
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share, null, false);
        setContentView(mBinding.getRoot());
        initView();
    }


    /**
     * Link mode. The save button is hidden, and the preview image is made invisible by initView.
     */
    public ShareDialog(Context context, String url, String title, OnShareListener listener) {
        super(context, R.style.custom_animation_dialog);
        mContext = context;
        mUrl = url;
        mTitle = title;
        mListener = listener;
        mHandler = new Handler();
        mCanDownLoad = false;
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share, null, false);
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * Sets up the preview according to the mode and attaches click handlers to the cancel, four
     * share and save buttons. Every constructor calls it last, once the binding is in place.
     */
    private void initView() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mBitmap == null) {
                // Rendering is posted rather than done inline, so it runs after the constructor
                // returns. mBitmap stays null until then, and a share or save triggered earlier
                // receives null.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The rendered bitmap replaces the null mBitmap, so later share, save and
                        // recycle steps all work on this same object.
                        Bitmap bitmap = ViewUtil.createBitmap(mView);
                        mBitmap = bitmap;
                        mBinding.ivShare.setImageBitmap(mBitmap);
                        mBinding.ivShare.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                mBinding.ivShare.setImageBitmap(mBitmap);
                mBinding.ivShare.setVisibility(View.VISIBLE);
            }
        } else {
            // Using INVISIBLE instead of GONE keeps the preview's layout space while link mode
            // hides the image.
            mBinding.ivShare.setVisibility(View.INVISIBLE);
        }

        // Cancel dismisses the dialog and, if the dialog owns the bitmap, recycles it first. No
        // listener callback is made.
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only bitmaps rendered from mView are recycled here, because a bitmap passed in
                // by the caller still belongs to the caller.
                if (!bitmapFromOut) {
                    if (mBitmap != null && !mBitmap.isRecycled()) {
                        mBitmap.recycle();
                    }
                }

                ShareDialog.this.dismiss();
            }
        });

        // This visibility is set once at setup. The save click handler is attached further down
        // whatever the visibility.
        mBinding.llSave.setVisibility(mCanDownLoad ? View.VISIBLE : View.GONE);

        // WeChat share. The mode is chosen again on each click from mUrl. Both branches report
        // success and failure only through the Umeng callbacks.
        mBinding.llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mUrl)) {
                    UMImage image = new UMImage(mContext, mBitmap);
                    // The cast to Activity throws ClassCastException when the dialog was built
                    // with a non-Activity context.
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN).withText("hello")
                            .withMedia(image)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.makeText(mContext, R.string.share_success, Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onSuccess();
                                    }
                                    // For an owned bitmap, recycling happens after the success
                                    // callback, and only on a reported result. An error or a
                                    // cancel leaves the bitmap unrecycled.
                                    if (!bitmapFromOut) {
                                        if (mBitmap != null && !mBitmap.isRecycled()) {
                                            mBitmap.recycle();
                                        }
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onFail();
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                } else {
                    // In link mode the shared web object carries just the URL and title, and no
                    // thumbnail is set.
                    UMWeb web = new UMWeb(mUrl);
                    web.setTitle(mTitle);//标题
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN).withText("hello")
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.makeText(mContext, R.string.share_success, Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onSuccess();
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onFail();
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                }

                // The dialog is dismissed right after share() starts, while the Umeng callbacks
                // arrive later and still use mContext and mListener.
                ShareDialog.this.dismiss();
            }
        });

        // WeChat Moments share. The flow matches the WeChat handler, with the platform switched to
        // WEIXIN_CIRCLE.
        mBinding.llWechatCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mUrl)) {
                    UMImage image = new UMImage(mContext, mBitmap);
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText("hello")
                            .withMedia(image)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.makeText(mContext, R.string.share_success, Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onSuccess();
                                    }
                                    if (!bitmapFromOut) {
                                        if (mBitmap != null && !mBitmap.isRecycled()) {
                                            mBitmap.recycle();
                                        }
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onFail();
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                } else {
                    UMWeb web = new UMWeb(mUrl);
                    web.setTitle(mTitle);//标题
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText("hello")
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.makeText(mContext, R.string.share_success, Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onSuccess();
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onFail();
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                }

                ShareDialog.this.dismiss();
            }
        });

        // QQ share. Unlike the WeChat handlers, the image branch calls onSuccess directly rather
        // than from onResult.
        mBinding.llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mUrl)) {
                    UMImage image = new UMImage(mContext, mBitmap);
                    new ShareAction((Activity) mContext)
                            .setPlatform(SHARE_MEDIA.QQ).withText("hello")
                            .withMedia(image)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.makeText(mContext, R.string.share_success, Toast.LENGTH_LONG).show();
                                    // In this onResult only the toast and the recycle step run,
                                    // and no listener callback is made. The image branch reports
                                    // success after share() returns.
                                    if (!bitmapFromOut) {
                                        if (mBitmap != null && !mBitmap.isRecycled()) {
                                            mBitmap.recycle();
                                        }
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onFail();
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();

                    // This onSuccess runs as soon as share() returns, before any result comes
                    // back, so the listener can receive onSuccess and later onFail for a single
                    // share.
                    if (null != mListener) {
                        mListener.onSuccess();
                    }
                } else {
                    // The QQ link branch reports success only from onResult, just like the WeChat
                    // link branches.
                    UMWeb web = new UMWeb(mUrl);
                    web.setTitle(mTitle);//标题
                    new ShareAction((Activity) mContext)
                            .setPlatform(SHARE_MEDIA.QQ).withText("hello")
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.makeText(mContext, R.string.share_success, Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onSuccess();
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onFail();
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                }

                ShareDialog.this.dismiss();
            }
        });

        // Weibo share. The image branch follows the QQ pattern, with onSuccess called right after
        // share(). The link branch adds a description and a thumbnail.
        mBinding.llWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mUrl)) {
                    UMImage image = new UMImage(mContext, mBitmap);
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.SINA).withText("示例应用")
                            .withMedia(image)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.makeText(mContext, R.string.share_success, Toast.LENGTH_LONG).show();
                                    if (!bitmapFromOut) {
                                        if (mBitmap != null && !mBitmap.isRecycled()) {
                                            mBitmap.recycle();
                                        }
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onFail();
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();

                    if (null != mListener) {
                        mListener.onSuccess();
                    }
                } else {
                    // The thumbnail is a bundled drawable resource rather than mBitmap, which
                    // stays null in link mode.
                    UMImage image = new UMImage(mContext, R.drawable.icon_arrow_right);
                    UMWeb web = new UMWeb(mUrl);
                    web.setTitle(mTitle);//标题
                    web.setDescription("示例应用");//描述
                    web.setThumb(image);  //缩略图
                    // This Weibo link share sets no text and sends only the web object.
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    Toast.makeText(mContext, R.string.share_success, Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onSuccess();
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                    if (null != mListener) {
                                        mListener.onFail();
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                }

                ShareDialog.this.dismiss();
            }
        });

        // The bitmap is saved first and recycled afterwards. Doing it the other way round would
        // pass a recycled bitmap to FileUtil.saveBitmap.
        mBinding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In view mode, if the posted render has not run yet, mBitmap is still null when
                // passed here.
                FileUtil.saveBitmap(mContext, mBitmap);

                if (!bitmapFromOut) {
                    if (mBitmap != null && !mBitmap.isRecycled()) {
                        mBitmap.recycle();
                    }
                }

                ShareDialog.this.dismiss();
            }
        });

    }

    /**
     * Turns the dialog into a full-width sheet anchored at the bottom edge, with a height that
     * wraps its content.
     */
    @Override
    public void show() {
        super.show();
        //对话框设置位置和大小的属性参数
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Removing the decor view's default padding lets the MATCH_PARENT width actually reach the
        // screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The edited attributes have to be written back with setAttributes before the window uses
        // them.
        getWindow().setAttributes(attributes);
    }

    /**
     * Callback for image and link shares. Depending on the platform, an image share's onSuccess
     * means either a reported result or simply that the share was started.
     */
    public interface OnShareListener {
        /**
         * WeChat, Moments and every link share call this from onResult. QQ and Weibo image shares
         * call it straight after share() returns.
         */
        void onSuccess();

        /**
         * This is called from onError of every share, with a toast showing the throwable's
         * message.
         */
        void onFail();
    }
}
