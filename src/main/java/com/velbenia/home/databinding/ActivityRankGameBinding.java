/*
 * Declares the typed binding for the activity_rank_game layout. It exposes five views located in
 * that layout and two bindable inputs, a RankGameViewModel and a SeasonInfo, which subclasses
 * render into those views. The inflate overloads that take no component supply DataBindingUtil's
 * default component and forward to the variants that call inflateInternal. bind casts the binding
 * attached to an existing view. Each getter returns what the matching setter last stored, or null.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.resBean.SeasonInfo;
import com.velbenia.home.viewmodel.RankGameViewModel;

public abstract class ActivityRankGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRankTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRankDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model whose jumpRankDetail the click handler calls. It is null until setVm
   * runs.
   */
  @Bindable
  protected RankGameViewModel mVm;

  /**
   * Holds the season whose name and date range the layout displays. It is set independently of
   * mVm.
   */
  @Bindable
  protected SeasonInfo mSeason;

  protected ActivityRankGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRankTitle, RecyclerView rvList, TitleBar titleBar, TextView tvRankDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRankTitle = ivRankTitle;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvRankDate = tvRankDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable RankGameViewModel vm);

  @Nullable
  public RankGameViewModel getVm() {
    return mVm;
  }

  public abstract void setSeason(@Nullable SeasonInfo season);

  @Nullable
  public SeasonInfo getSeason() {
    return mSeason;
  }

  @NonNull
  public static ActivityRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRankGameBinding>inflateInternal(inflater, R.layout.activity_rank_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no ViewGroup supplies layout parameters for the root view.
    return ViewDataBinding.<ActivityRankGameBinding>inflateInternal(inflater, R.layout.activity_rank_game, null, false, component);
  }

  public static ActivityRankGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_rank_game.
    return (ActivityRankGameBinding)bind(component, view, R.layout.activity_rank_game);
  }
}
