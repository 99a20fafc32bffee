/*
 * Declares the typed view references and the bindable view model for the plan-adjusting layout,
 * plus static helpers that inflate or bind R.layout.activity_ajust_plan. A subclass supplies setVm
 * and the actual binding logic; this class only stores what it is given.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.viewmodel.AjustPlanViewModel;

/**
 * Each public field is a view from the layout, passed in once by the subclass constructor and
 * never reassigned.
 */
public abstract class ActivityAjustPlanBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ImageView ivBook;
    @NonNull
    public final ConstraintLayout llBook;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateNotify;
    @NonNull
    public final TextView tvDaysTitle;
    @NonNull
    public final TextView tvNumTitle;
    @NonNull
    public final TextView tvPlanNotify;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final WheelView wheelDays;
    @NonNull
    public final WheelView wheelNums;
    @Bindable
    protected AjustPlanViewModel mVm;
    /**
     * _localFieldCount is the number of observable slots the subclass will register and is passed
     * through to ViewDataBinding unchanged.
     */
    protected ActivityAjustPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm, Guideline guidelineBottom, Guideline guidelineLeft,
        Guideline guidelineRight, Guideline guidelineTop, ImageView ivBook,
        ConstraintLayout llBook, ProgressBar progressBar, TitleBar titleBar, TextView tvBookName,
        TextView tvDate, TextView tvDateNotify, TextView tvDaysTitle, TextView tvNumTitle,
        TextView tvPlanNotify, TextView tvProgress, WheelView wheelDays, WheelView wheelNums) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.ivBook = ivBook;
        this.llBook = llBook;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.tvBookName = tvBookName;
        this.tvDate = tvDate;
        this.tvDateNotify = tvDateNotify;
        this.tvDaysTitle = tvDaysTitle;
        this.tvNumTitle = tvNumTitle;
        this.tvPlanNotify = tvPlanNotify;
        this.tvProgress = tvProgress;
        this.wheelDays = wheelDays;
        this.wheelNums = wheelNums;
    }
    public abstract void setVm(@Nullable AjustPlanViewModel Vm);
    @Nullable
    public AjustPlanViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityAjustPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAjustPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the view is added to root; when false
        // root only supplies layout parameters.
        return ViewDataBinding.<ActivityAjustPlanBinding>inflateInternal(inflater, R.layout.activity_ajust_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAjustPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAjustPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the inflated view is detached, so the caller must
        // add getRoot() to a parent.
        return ViewDataBinding.<ActivityAjustPlanBinding>inflateInternal(inflater, R.layout.activity_ajust_plan, null, false, component);
    }
    /**
     * For a view already inflated from activity_ajust_plan; the layout id passed below selects
     * which binding class is created.
     */
    public static ActivityAjustPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAjustPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAjustPlanBinding)bind(component, view, R.layout.activity_ajust_plan);
    }
}
