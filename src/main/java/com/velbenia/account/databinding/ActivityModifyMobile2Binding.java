/*
 * Declares the typed view fields and the vm variable for the activity_modify_mobile2 layout, plus
 * static factories that inflate or bind that layout and return its binding. The constructor only
 * stores the views it is handed. ActivityModifyMobile2BindingImpl supplies setVm, which stores mVm
 * and schedules a rebind.
 */
package com.velbenia.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.account.R;
import com.velbenia.base.widget.TitleBar;

/**
  * DataBinding for activity_modify_mobile2.xml
  */
public abstract class ActivityModifyMobile2Binding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull public final android.view.View bgCode;
    /**
     * Every view field is final and non-null and is fixed once at construction.
     */
    @NonNull public final android.view.View bgPhone;
    @NonNull public final android.widget.Button btnSubmit;
    @NonNull public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull public final android.widget.ImageView ivCode;
    @NonNull public final android.widget.ImageView ivPhone;
    @NonNull public final com.velbenia.base.widget.TitleBar llTitle;
    @NonNull public final android.widget.TextView tvGetCode;
    @NonNull public final android.widget.TextView tvModifyMobileTitle;
    // variables
    @Bindable
    @Nullable protected com.velbenia.account.viewmodel.ModifyMobile2ViewModel mVm;

    /**
     * _localFieldCount sets how many observable slots the subclass may register through
     * updateRegistration; the views arrive already cast from the mapped bindings array.
     */
    protected ActivityModifyMobile2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgCode
        , View bgPhone
        , Button btnSubmit
        , Guideline guideline1
        , Guideline guideline2
        , ImageView ivCode
        , ImageView ivPhone
        , TitleBar llTitle
        , TextView tvGetCode
        , TextView tvModifyMobileTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgCode = bgCode;
        this.bgPhone = bgPhone;
        this.btnSubmit = btnSubmit;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ivCode = ivCode;
        this.ivPhone = ivPhone;
        this.llTitle = llTitle;
        this.tvGetCode = tvGetCode;
        this.tvModifyMobileTitle = tvModifyMobileTitle;
    }
    public abstract void setVm(@Nullable com.velbenia.account.viewmodel.ModifyMobile2ViewModel Vm);
    /**
     * Returns the last view model given to setVm, or null before any is set.
     */
    @Nullable
    public com.velbenia.account.viewmodel.ModifyMobile2ViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component from DataBindingUtil; root and attachToRoot keep their
     * usual LayoutInflater meaning.
     */
    @NonNull
    public static ActivityModifyMobile2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyMobile2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id passed being this binding's own layout.
        return (ActivityModifyMobile2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_mobile2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityModifyMobile2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyMobile2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityModifyMobile2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_mobile2, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, expected to be the root of activity_modify_mobile2,
     * using the default component.
     */
    @NonNull
    public static ActivityModifyMobile2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyMobile2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityModifyMobile2Binding)bind(bindingComponent, view, R.layout.activity_modify_mobile2);
    }
}
