/*
 * Declares the typed handle for the head-and-frame chooser screen: four views found by id and the
 * bound ChooseHeadFrameViewModel, while putting vm values into views is left to the subclass.
 * Callers get an instance through inflate, which builds the tree from activity_choose_head_frame,
 * or through bind, which attaches to a tree already built. Each short overload passes
 * DataBindingUtil's default component to the long one.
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
 * Base binding for activity_choose_head_frame. The subclass shows the user's nickname and level
 * name from vm.
 */
public abstract class ActivityChooseHeadFrameBinding extends ViewDataBinding {

    /**
     * The subclass constructor sets these views once from its mapped slots, and they stay final
     * for the binding's life.
     */
    @NonNull
    public final android.widget.ImageView ivFrame;
    @NonNull
    public final com.velbenia.base.widget.CircleImageView ivHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLevel;

    /**
     * Only the subclass's setVm writes this field; getVm returns whatever was last set, null
     * included.
     */
    @Bindable
    protected com.velbenia.home.viewmodel.ChooseHeadFrameViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the subclass of
     * this layout passes 0.
     */
    protected ActivityChooseHeadFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFrame
        , com.velbenia.base.widget.CircleImageView ivHead
        , androidx.recyclerview.widget.RecyclerView rvHead
        , androidx.recyclerview.widget.RecyclerView rvLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFrame = ivFrame;
        this.ivHead = ivHead;
        this.rvHead = rvHead;
        this.rvLevel = rvLevel;
    }
    /**
     * The implementation stores Vm in mVm and schedules a pass; null is accepted.
     */
    public abstract void setVm(@Nullable com.velbenia.home.viewmodel.ChooseHeadFrameViewModel Vm);
    @Nullable
    public com.velbenia.home.viewmodel.ChooseHeadFrameViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityChooseHeadFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseHeadFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return ViewDataBinding.<ActivityChooseHeadFrameBinding>inflateInternal(inflater, R.layout.activity_choose_head_frame, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChooseHeadFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseHeadFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityChooseHeadFrameBinding>inflateInternal(inflater, R.layout.activity_choose_head_frame, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_choose_head_frame, using the default component.
     */
    public static ActivityChooseHeadFrameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseHeadFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_choose_head_frame.
        return (ActivityChooseHeadFrameBinding)bind(component, view, R.layout.activity_choose_head_frame);
    }
}
