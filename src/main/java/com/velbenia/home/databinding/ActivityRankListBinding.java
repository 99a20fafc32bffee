/*
 * Holds typed references to the views of the activity_rank_list layout and to two bindable
 * variables, a RankListViewModel and a RankUser, for a ranking screen. The static inflate and bind
 * methods are the entry points: they inflate that layout, or attach to a view already inflated
 * from it, through ViewDataBinding and return the concrete subclass. That subclass fills every
 * view field once through the protected constructor. Callers then pass data through setVm and
 * setUser, which are abstract here so the subclass can record what changed and schedule a rebind.
 * getVm and getUser only read the stored fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.CircleImageView;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.resBean.RankUser;
import com.velbenia.home.viewmodel.RankListViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding; only mVm and mUser change afterwards.
 */
public abstract class ActivityRankListBinding extends ViewDataBinding {
  @NonNull
  public final View bgList;

  @NonNull
  public final View bgShare;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final CircleImageView ivFirstHead;

  @NonNull
  public final ImageView ivFirstNum;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivSecondHead;

  @NonNull
  public final ImageView ivSecondNum;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final CircleImageView ivThirdHead;

  @NonNull
  public final ImageView ivThirdNum;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llMyRank;

  @NonNull
  public final LinearLayout llRankTotal;

  @NonNull
  public final ConstraintLayout llShare;

  /**
   * Nothing in this class or its subclass sets an adapter on this list, so the caller must supply
   * one.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCityRank;

  @NonNull
  public final TextView tvCityToday;

  @NonNull
  public final TextView tvFirstLevel;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProvinceRank;

  @NonNull
  public final TextView tvProvinceToday;

  @NonNull
  public final TextView tvSchoolRank;

  @NonNull
  public final TextView tvSchoolToday;

  @NonNull
  public final TextView tvSecondLevel;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvThirdLevel;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setVm and read by getVm; the subclass also reads it when the share
   * view is clicked, not during a rebind.
   */
  @Bindable
  protected RankListViewModel mVm;

  /**
   * Written by setUser; the subclass reads it on each rebind to fill the rank texts and the
   * rank-change icons.
   */
  @Bindable
  protected RankUser mUser;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the other parameters are the views in field
   * order, each stored unchanged.
   */
  protected ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgList, View bgShare, View bgTitle, ImageView ivCode, CircleImageView ivFirstHead,
      ImageView ivFirstNum, CircleImageView ivHead, CircleImageView ivSecondHead,
      ImageView ivSecondNum, ImageView ivShare, ImageView ivStar, CircleImageView ivThirdHead,
      ImageView ivThirdNum, ConstraintLayout llBottom, LinearLayout llList, LinearLayout llMyRank,
      LinearLayout llRankTotal, ConstraintLayout llShare, RecyclerView rvList, TitleBar titleBar,
      TextView tvCityRank, TextView tvCityToday, TextView tvFirstLevel, TextView tvFirstName,
      TextView tvLevel, TextView tvName, TextView tvProvinceRank, TextView tvProvinceToday,
      TextView tvSchoolRank, TextView tvSchoolToday, TextView tvSecondLevel, TextView tvSecondName,
      TextView tvStar, TextView tvThirdLevel, TextView tvThirdName, TextView tvTitle,
      View viewLine) {
    // The superclass records the binding component, the root view and the local field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgList = bgList;
    this.bgShare = bgShare;
    this.bgTitle = bgTitle;
    this.ivCode = ivCode;
    this.ivFirstHead = ivFirstHead;
    this.ivFirstNum = ivFirstNum;
    this.ivHead = ivHead;
    this.ivSecondHead = ivSecondHead;
    this.ivSecondNum = ivSecondNum;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.ivThirdHead = ivThirdHead;
    this.ivThirdNum = ivThirdNum;
    this.llBottom = llBottom;
    this.llList = llList;
    this.llMyRank = llMyRank;
    this.llRankTotal = llRankTotal;
    this.llShare = llShare;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvCityRank = tvCityRank;
    this.tvCityToday = tvCityToday;
    this.tvFirstLevel = tvFirstLevel;
    this.tvFirstName = tvFirstName;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvProvinceRank = tvProvinceRank;
    this.tvProvinceToday = tvProvinceToday;
    this.tvSchoolRank = tvSchoolRank;
    this.tvSchoolToday = tvSchoolToday;
    this.tvSecondLevel = tvSecondLevel;
    this.tvSecondName = tvSecondName;
    this.tvStar = tvStar;
    this.tvThirdLevel = tvThirdLevel;
    this.tvThirdName = tvThirdName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind after storing the
   * value; passing null leaves no view model, and share clicks then do nothing.
   */
  public abstract void setVm(@Nullable RankListViewModel vm);

  @Nullable
  public RankListViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm; with a null user the implementation shows every rank as 0.
   */
  public abstract void setUser(@Nullable RankUser user);

  @Nullable
  public RankUser getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil; root and attachToRoot have
   * their usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rank_list and builds its binding in one call; the type argument fixes the
    // returned class.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, component);
  }

  /**
   * Form without a parent, so the view is inflated detached.
   */
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view is not attached anywhere; the caller must add
    // it, for example with setContentView.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, R.layout.activity_rank_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_rank_list, using the default component.
   */
  public static ActivityRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the cast narrows the result
    // to this type.
    return (ActivityRankListBinding)bind(component, view, R.layout.activity_rank_list);
  }
}
