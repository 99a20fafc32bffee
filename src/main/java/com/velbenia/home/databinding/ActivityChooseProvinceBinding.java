/*
 * Declares the typed handle for the province chooser screen: a grid list, the current-province
 * text and the bound ChooseProvinceViewModel, while wiring vm is left to the subclass. inflate
 * builds the tree from activity_choose_province, and bind attaches to a tree already built. Each
 * short overload supplies DataBindingUtil's default component to the long form.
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
 * Base binding for activity_choose_province. Tapping the current province keeps it, through
 * vm.clickNowProvince.
 */
public abstract class ActivityChooseProvinceBinding extends ViewDataBinding {

    /**
     * The subclass constructor sets both views once from its mapped slots: rvGrid from slot 2 and
     * tvProvince from slot 1.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGrid;
    @NonNull
    public final android.widget.TextView tvProvince;

    /**
     * Set only through setVm; getVm can return null before any vm is bound.
     */
    @Bindable
    protected com.velbenia.home.viewmodel.ChooseProvinceViewModel mVm;

    protected ActivityChooseProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvGrid
        , android.widget.TextView tvProvince
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGrid = rvGrid;
        this.tvProvince = tvProvince;
    }
    /**
     * Implemented by storing Vm and scheduling a pass; null is accepted.
     */
    public abstract void setVm(@Nullable com.velbenia.home.viewmodel.ChooseProvinceViewModel Vm);
    @Nullable
    public com.velbenia.home.viewmodel.ChooseProvinceViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityChooseProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityChooseProvinceBinding>inflateInternal(inflater, R.layout.activity_choose_province, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChooseProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityChooseProvinceBinding>inflateInternal(inflater, R.layout.activity_choose_province, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_choose_province, using the default component.
     */
    public static ActivityChooseProvinceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseProvinceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_choose_province.
        return (ActivityChooseProvinceBinding)bind(component, view, R.layout.activity_choose_province);
    }
}
