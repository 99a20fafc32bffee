/*
 * Gives typed access to the title bar and view pager of the activity_medal_wall layout, with no
 * bound variable. Every inflate overload ends in inflateInternal with that layout id, and both
 * bind overloads pass the same id along with a view that is already inflated. The overloads
 * without a component first fetch the default one from DataBindingUtil. The concrete subclass
 * supplies the two views through the protected constructor.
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
 * Base binding for activity_medal_wall, one medal page per medal.
 */
public abstract class ActivityMedalWallBinding extends ViewDataBinding {

    @NonNull
    public final com.velbenia.base.widget.TitleBar titleBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The subclass passes the views it mapped from the layout, and _localFieldCount is the number
     * of observable fields it tracks, which it gives as 0 here.
     */
    protected ActivityMedalWallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velbenia.base.widget.TitleBar titleBar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMedalWallBinding>inflateInternal(inflater, R.layout.activity_medal_wall, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned on its own
        // rather than added to a container.
        return ViewDataBinding.<ActivityMedalWallBinding>inflateInternal(inflater, R.layout.activity_medal_wall, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_medal_wall, using the default component.
     */
    public static ActivityMedalWallBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMedalWallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_medal_wall layout.
        return (ActivityMedalWallBinding)bind(component, view, R.layout.activity_medal_wall);
    }
}
