/*
 * Publishes seven views of activity_paper_analysis as final fields and holds the
 * PaperAnalysisViewModel bound as vm. A subclass fills the views once through the constructor and
 * implements setVm, while getVm only returns the stored model. Inflation goes through
 * inflateInternal with the layout id, and bind wraps a view that is already inflated. The
 * overloads without a component use the default one from DataBindingUtil.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.NoScrollViewPager;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.viewmodel.PaperAnalysisViewModel;

/**
 * Holds the views of activity_paper_analysis and the bound PaperAnalysisViewModel. Views without
 * ids or expressions get no field here.
 */
public abstract class ActivityPaperAnalysisBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View bgAnalysisBlank;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSheet;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPaperTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected PaperAnalysisViewModel mVm;

  /**
   * The subclass passes the views positionally, so this order must match its super call.
   */
  protected ActivityPaperAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgAnalysisBlank, ImageView ivCollect, ImageView ivSheet, NestedScrollView nestedView,
      TitleBar titleBar, TextView tvPaperTitle, NoScrollViewPager viewPager) {
    // Each field is assigned once here and, being final, never changes after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAnalysisBlank = bgAnalysisBlank;
    this.ivCollect = ivCollect;
    this.ivSheet = ivSheet;
    this.nestedView = nestedView;
    this.titleBar = titleBar;
    this.tvPaperTitle = tvPaperTitle;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable PaperAnalysisViewModel vm);

  @Nullable
  public PaperAnalysisViewModel getVm() {
    // Returns the stored model as it is, which may be null.
    return mVm;
  }

  @NonNull
  public static ActivityPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperAnalysisBinding>inflateInternal(inflater, R.layout.activity_paper_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperAnalysisBinding>inflateInternal(inflater, R.layout.activity_paper_analysis, null, false, component);
  }

  public static ActivityPaperAnalysisBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil and otherwise behaves as the two-argument
    // form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_paper_analysis layout for the cast to hold.
    return (ActivityPaperAnalysisBinding)bind(component, view, R.layout.activity_paper_analysis);
  }
}
