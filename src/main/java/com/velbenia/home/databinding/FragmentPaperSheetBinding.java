/*
 * Declares the binding for the fragment_paper_sheet layout, exposing its submit button and list
 * and a bindable PaperDetailViewModel whose setter a subclass supplies. The static inflate helpers
 * build a new view tree from the layout, and the bind helpers wrap an existing one. The shorter
 * overloads fill in DataBindingUtil's default component.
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
import com.velbenia.home.viewmodel.PaperDetailViewModel;

public abstract class FragmentPaperSheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @Bindable
    protected PaperDetailViewModel mVm;

    protected FragmentPaperSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        // The view fields are final and set only here, so the references stay fixed for the life
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.rvList = rvList;
    }
    public abstract void setVm(@Nullable PaperDetailViewModel Vm);
    @Nullable
    public PaperDetailViewModel getVm() {
        // Returns mVm as last stored by the subclass setter; it is null until a view model is set.
        return mVm;
    }
    @NonNull
    public static FragmentPaperSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaperSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; a null root leaves it unattached.
        return ViewDataBinding.<FragmentPaperSheetBinding>inflateInternal(inflater, R.layout.fragment_paper_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaperSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaperSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false the tree is inflated detached, so no parent supplies layout
        // parameters.
        return ViewDataBinding.<FragmentPaperSheetBinding>inflateInternal(inflater, R.layout.fragment_paper_sheet, null, false, component);
    }
    public static FragmentPaperSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaperSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_paper_sheet rather than inflating a new one.
        return (FragmentPaperSheetBinding)bind(component, view, R.layout.fragment_paper_sheet);
    }
}
