/*
 * Gives typed access to the SegmentBar of the layout_main_tab layout. The static factories inflate
 * or bind with R.layout.layout_main_tab through ViewDataBinding, falling back to the default
 * component. The binding they return stores the bar once via the protected constructor, and there
 * is no bindable variable.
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
 * Base binding for layout_main_tab, the bottom bar with its four tabs.
 */
public abstract class LayoutMainTabBinding extends ViewDataBinding {

    @NonNull
    public final com.velbenia.home.widget.bottomBar.SegmentBar segment;

    /**
     * Stores the bar found during mapping; the field is final and never reassigned.
     */
    protected LayoutMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velbenia.home.widget.bottomBar.SegmentBar segment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.segment = segment;
    }
    @NonNull
    public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMainTabBinding>inflateInternal(inflater, R.layout.layout_main_tab, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no parent layout params are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMainTabBinding>inflateInternal(inflater, R.layout.layout_main_tab, null, false, component);
    }
    /**
     * Binds a view already inflated from layout_main_tab, using the default component.
     */
    public static LayoutMainTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMainTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_main_tab.
        return (LayoutMainTabBinding)bind(component, view, R.layout.layout_main_tab);
    }
}
