/*
 * Declares the typed binding for the activity_rank_game_detail layout. It exposes ten views
 * located in that layout and a single bindable input, a RankGameDetailViewModel. The displayed
 * season is not a variable of its own; the subclass reads it from the view model. The inflate
 * overloads that take no component pass DataBindingUtil's default component on to the overloads
 * that call inflateInternal. bind casts the binding attached to an existing view.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.CircleImageView;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.viewmodel.RankGameDetailViewModel;

public abstract class ActivityRankGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRankTitle;

  @NonNull
  public final LinearLayout llRankList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRankDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model that supplies the displayed season and the three click actions. It is
   * null until setVm runs, and getVm returns it as stored.
   */
  @Bindable
  protected RankGameDetailViewModel mVm;

  /**
   * The views arrive already located and are stored as given; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected ActivityRankGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, ImageView ivFrame, CircleImageView ivHead,
      ImageView ivRankTitle, LinearLayout llRankList, RecyclerView rvList, TitleBar titleBar,
      TextView tvNick, TextView tvRankDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.ivFrame = ivFrame;
    this.ivHead = ivHead;
    this.ivRankTitle = ivRankTitle;
    this.llRankList = llRankList;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvNick = tvNick;
    this.tvRankDate = tvRankDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable RankGameDetailViewModel vm);

  @Nullable
  public RankGameDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRankGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRankGameDetailBinding>inflateInternal(inflater, R.layout.activity_rank_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no ViewGroup supplies layout parameters for the root view.
    return ViewDataBinding.<ActivityRankGameDetailBinding>inflateInternal(inflater, R.layout.activity_rank_game_detail, null, false, component);
  }

  public static ActivityRankGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for view, which must have been inflated from activity_rank_game_detail.
    return (ActivityRankGameDetailBinding)bind(component, view, R.layout.activity_rank_game_detail);
  }
}
