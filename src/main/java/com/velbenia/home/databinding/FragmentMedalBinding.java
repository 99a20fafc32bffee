/*
 * Declares the binding for the fragment_medal layout, holding its prize image and medal text views
 * plus a bindable MedalBean whose setter a subclass supplies. The static inflate and bind methods
 * all resolve to that layout and return the cast binding. The overloads without a component pass
 * DataBindingUtil's default component.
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
import com.velbenia.home.resBean.MedalBean;

public abstract class FragmentMedalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivPrize;
    @NonNull
    public final android.widget.TextView tvMedal;

    @Bindable
    protected MedalBean mMedal;

    protected FragmentMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPrize
        , android.widget.TextView tvMedal
    ) {
        // The views arrive already located by the caller; _localFieldCount tells the base class
        // how many observable fields it may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrize = ivPrize;
        this.tvMedal = tvMedal;
    }
    public abstract void setMedal(@Nullable MedalBean Medal);
    @Nullable
    public MedalBean getMedal() {
        // Returns mMedal exactly as the subclass setter last stored it, null before any set.
        return mMedal;
    }
    @NonNull
    public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; root may be null, in which
        // case the tree is not attached to any parent.
        return ViewDataBinding.<FragmentMedalBinding>inflateInternal(inflater, R.layout.fragment_medal, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false make a detached tree that gets no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentMedalBinding>inflateInternal(inflater, R.layout.fragment_medal, null, false, component);
    }
    public static FragmentMedalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMedalBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_medal instead of building a new
        // tree.
        return (FragmentMedalBinding)bind(component, view, R.layout.fragment_medal);
    }
}
