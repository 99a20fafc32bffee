/*
 * Declares the typed view fields and the vm variable for layout_paper_analysis_sheet. Its inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or bind, using that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The Impl subclass
 * fills the three view fields through the protected constructor and implements setVm.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.viewmodel.PaperAnalysisViewModel;

/**
 * Binding for layout_paper_analysis_sheet with one variable, vm. The subclass shows the paper's
 * name in tvPaperTitle.
 */
public abstract class LayoutPaperAnalysisSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPaperTitle;

  /**
   * setVm in the subclass stores the model here and marks the binding dirty. getVm returns it, and
   * it stays null until a vm is given.
   */
  @Bindable
  protected PaperAnalysisViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected LayoutPaperAnalysisSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TitleBar titleBar, TextView tvPaperTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvPaperTitle = tvPaperTitle;
  }

  public abstract void setVm(@Nullable PaperAnalysisViewModel vm);

  @Nullable
  public PaperAnalysisViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutPaperAnalysisSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaperAnalysisSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaperAnalysisSheetBinding>inflateInternal(inflater, R.layout.layout_paper_analysis_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaperAnalysisSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaperAnalysisSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<LayoutPaperAnalysisSheetBinding>inflateInternal(inflater, R.layout.layout_paper_analysis_sheet, null, false, component);
  }

  @NonNull
  public static LayoutPaperAnalysisSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaperAnalysisSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_paper_analysis_sheet layout for the cast to hold.
    return (LayoutPaperAnalysisSheetBinding)bind(component, view, R.layout.layout_paper_analysis_sheet);
  }
}
