/*
 * Declares the typed binding for the activity_rank_detail layout. It exposes the two views that
 * have plain ids, holds the SeasonInfo the layout displays, and offers static inflate and bind
 * entry points. The inflate overloads that take no component fill in DataBindingUtil's default
 * component and forward to the overloads that call inflateInternal. bind casts the binding
 * attached to an existing view. Subclasses implement setSeason and turn the stored season into
 * view text.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.resBean.SeasonInfo;

public abstract class ActivityRankDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the last season passed to setSeason. It is null until a season is set, and getSeason
   * returns it unchanged.
   */
  @Bindable
  protected SeasonInfo mSeason;

  protected ActivityRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLevel, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLevel = llLevel;
    this.titleBar = titleBar;
  }

  public abstract void setSeason(@Nullable SeasonInfo season);

  @Nullable
  public SeasonInfo getSeason() {
    return mSeason;
  }

  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankDetailBinding>inflateInternal(inflater, R.layout.activity_rank_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no ViewGroup supplies layout parameters for the root view.
    return ViewDataBinding.<ActivityRankDetailBinding>inflateInternal(inflater, R.layout.activity_rank_detail, null, false, component);
  }

  public static ActivityRankDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must have been inflated from activity_rank_detail.
    return (ActivityRankDetailBinding)bind(component, view, R.layout.activity_rank_detail);
  }
}
