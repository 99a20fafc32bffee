/*
 * Gives typed access to the title bar and view pager of activity_message and keeps the
 * MessageViewModel bound as vm. The subclass receives the model through setVm and reads it when it
 * binds. getVm simply returns what was last set. All inflate overloads end in inflateInternal with
 * activity_message, and the ones without a component take the default from DataBindingUtil.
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
 * Base binding for activity_message. The three tab labels follow vm.index and switch the
 * page through vm.switchPager.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {

    @NonNull
    public final com.velbenia.base.widget.TitleBar titleBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Changed only through the subclass's setVm, and null until then, so getVm may return null.
     */
    @Bindable
    protected com.velbenia.home.viewmodel.MessageViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the subclass here
     * passes 1, for vm.index.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velbenia.base.widget.TitleBar titleBar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind. Null is
     * accepted and makes every tab read as page 0.
     */
    public abstract void setVm(@Nullable com.velbenia.home.viewmodel.MessageViewModel Vm);
    @Nullable
    public com.velbenia.home.viewmodel.MessageViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root is not attached, and its layout
        // params are not resolved against any container.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_message, using the default component.
     */
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_message layout.
        return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
    }
}
