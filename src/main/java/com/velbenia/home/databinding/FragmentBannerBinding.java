/*
 * Gives typed access to the views of the fragment_banner layout and to one bindable HomeViewModel.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_banner. The binding they return fills the final view fields once, through the
 * protected constructor. The view-model is held in mVm: setVm is left abstract, and getVm only
 * reads the field back.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.R;

/**
 * Base binding for fragment_banner, one daily sentence card. The subclass attaches the share
 * and like clicks to vm.
 */
public abstract class FragmentBannerBinding extends ViewDataBinding {

    @NonNull
    public final com.shehuan.niv.NiceImageView ivBanner;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.TextView tvChinese;
    @NonNull
    public final android.widget.TextView tvEnglish;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView tvShare;

    /**
     * Set only through setVm, so getVm returns null until a subclass has stored a value here.
     */
    @Bindable
    protected com.velbenia.home.viewmodel.HomeViewModel mVm;

    /**
     * Receives views already found in the inflated layout and stores each one once.
     * _localFieldCount is handed to ViewDataBinding as the number of observed fields.
     */
    protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.shehuan.niv.NiceImageView ivBanner
        , android.widget.ImageView ivLike
        , android.widget.LinearLayout llLike
        , android.widget.LinearLayout llShare
        , android.widget.TextView tvChinese
        , android.widget.TextView tvEnglish
        , android.widget.TextView tvLike
        , android.widget.TextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.ivLike = ivLike;
        this.llLike = llLike;
        this.llShare = llShare;
        this.tvChinese = tvChinese;
        this.tvEnglish = tvEnglish;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
    }
    /**
     * Abstract, so a concrete subclass must store the value in mVm for getVm to return it.
     */
    public abstract void setVm(@Nullable com.velbenia.home.viewmodel.HomeViewModel Vm);
    @Nullable
    public com.velbenia.home.viewmodel.HomeViewModel getVm() {
        return mVm;
    }
    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * params and the new view is not added to it.
     */
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root and attachToRoot false, so no parent layout params are applied to the
        // root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_banner, using the default component.
     */
    public static FragmentBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_banner.
        return (FragmentBannerBinding)bind(component, view, R.layout.fragment_banner);
    }
}
