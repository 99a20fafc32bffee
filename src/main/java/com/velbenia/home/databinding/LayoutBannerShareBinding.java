/*
 * Gives typed access to four views of layout_banner_share: an image, a LinearLayout and two text
 * views. It declares no bindable variable. Every static factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_banner_share. The binding they
 * return fills the final fields once, through the protected constructor.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.R;

/**
 * Base binding for layout_banner_share, the daily sentence card drawn into a share image.
 */
public abstract class LayoutBannerShareBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.TextView tvChinese;
    @NonNull
    public final android.widget.TextView tvEnglish;

    /**
     * Each argument is stored in its matching final field, once.
     */
    protected LayoutBannerShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImg
        , android.widget.LinearLayout llShare
        , android.widget.TextView tvChinese
        , android.widget.TextView tvEnglish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.llShare = llShare;
        this.tvChinese = tvChinese;
        this.tvEnglish = tvEnglish;
    }
    @NonNull
    public static LayoutBannerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and hands the rest to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBannerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBannerShareBinding>inflateInternal(inflater, R.layout.layout_banner_share, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBannerShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBannerShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view carries no parent
        // layout params.
        return ViewDataBinding.<LayoutBannerShareBinding>inflateInternal(inflater, R.layout.layout_banner_share, null, false, component);
    }
    /**
     * Binds a view already inflated from layout_banner_share, using the default component.
     */
    public static LayoutBannerShareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBannerShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is layout_banner_share.
        return (LayoutBannerShareBinding)bind(component, view, R.layout.layout_banner_share);
    }
}
