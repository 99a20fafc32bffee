/*
 * Declares the public view fields and the bindable view model for the paper detail layout, plus
 * factories that inflate that layout or attach to a view already built from it. A subclass fills
 * the fields through the constructor and decides how setVm schedules a rebind.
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
import com.velbenia.home.viewmodel.PaperDetailViewModel;

public abstract class ActivityPaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgDetailBlank;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSheet;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPaperTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Kept here so getVm works for any subclass; the subclass's bind pass reads it.
   */
  @Bindable
  protected PaperDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch.
   */
  protected ActivityPaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDetailBlank, ImageView ivClock, ImageView ivCollect, ImageView ivSheet,
      ImageView ivWrite, NestedScrollView nestedView, TitleBar titleBar, TextView tvPaperTitle,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDetailBlank = bgDetailBlank;
    this.ivClock = ivClock;
    this.ivCollect = ivCollect;
    this.ivSheet = ivSheet;
    this.ivWrite = ivWrite;
    this.nestedView = nestedView;
    this.titleBar = titleBar;
    this.tvPaperTitle = tvPaperTitle;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the view model and requests a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable PaperDetailViewModel vm);

  @Nullable
  public PaperDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated tree is returned standalone.
    return ViewDataBinding.<ActivityPaperDetailBinding>inflateInternal(inflater, R.layout.activity_paper_detail, null, false, component);
  }

  @NonNull
  public static ActivityPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperDetailBinding>inflateInternal(inflater, R.layout.activity_paper_detail, root, attachToRoot, component);
  }

  public static ActivityPaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding class for activity_paper_detail, so the view
    // must come from that layout.
    return (ActivityPaperDetailBinding)bind(component, view, R.layout.activity_paper_detail);
  }
}
