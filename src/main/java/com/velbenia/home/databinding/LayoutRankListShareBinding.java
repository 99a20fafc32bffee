/*
 * Holds typed references to the views of the rank-list share layout and offers static factories
 * that inflate that layout or bind an existing view to it. Each overload without a component
 * argument fetches DataBindingUtil's default component and delegates to the overload that takes
 * one. That overload passes R.layout.layout_rank_list_share to the ViewDataBinding helpers.
 * LayoutRankListShareBindingImpl looks the views up and hands them to the protected constructor,
 * which stores each in a final field so callers reach views without findViewById.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.CircleImageView;
import com.velbenia.home.R;

public abstract class LayoutRankListShareBinding extends ViewDataBinding {
  @NonNull
  public final View bgShare;

  @NonNull
  public final ImageView ivCode;

  /**
   * The three ranking rows mirror each other: each has a head image, a number image, a level text
   * and a name text.
   */
  @NonNull
  public final CircleImageView ivFirstHead;

  @NonNull
  public final ImageView ivFirstNum;

  @NonNull
  public final CircleImageView ivSecondHead;

  @NonNull
  public final ImageView ivSecondNum;

  @NonNull
  public final CircleImageView ivThirdHead;

  @NonNull
  public final ImageView ivThirdNum;

  @NonNull
  public final LinearLayout llList;

  /**
   * Typed as ConstraintLayout; the subclass casts the mapped view to this type, so the layout
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final TextView tvFirstLevel;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSecondLevel;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvThirdLevel;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final View viewLine;

  /**
   * The local field count tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0. Views are assigned purely by position, so reordering parameters of the same type
   * would put a view in the wrong field without any error.
   */
  protected LayoutRankListShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgShare, ImageView ivCode, CircleImageView ivFirstHead, ImageView ivFirstNum,
      CircleImageView ivSecondHead, ImageView ivSecondNum, CircleImageView ivThirdHead,
      ImageView ivThirdNum, LinearLayout llList, ConstraintLayout llShare, TextView tvFirstLevel,
      TextView tvFirstName, TextView tvSecondLevel, TextView tvSecondName, TextView tvThirdLevel,
      TextView tvThirdName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgShare = bgShare;
    this.ivCode = ivCode;
    this.ivFirstHead = ivFirstHead;
    this.ivFirstNum = ivFirstNum;
    this.ivSecondHead = ivSecondHead;
    this.ivSecondNum = ivSecondNum;
    this.ivThirdHead = ivThirdHead;
    this.ivThirdNum = ivThirdNum;
    this.llList = llList;
    this.llShare = llShare;
    this.tvFirstLevel = tvFirstLevel;
    this.tvFirstName = tvFirstName;
    this.tvSecondLevel = tvSecondLevel;
    this.tvSecondName = tvSecondName;
    this.tvThirdLevel = tvThirdLevel;
    this.tvThirdName = tvThirdName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutRankListShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_rank_list_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutRankListShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return ViewDataBinding.<LayoutRankListShareBinding>inflateInternal(inflater, R.layout.layout_rank_list_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankListShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout parameters until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_rank_list_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutRankListShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRankListShareBinding>inflateInternal(inflater, R.layout.layout_rank_list_share, null, false, component);
  }

  /**
   * Expects the root view of an inflation of layout_rank_list_share; the binding is looked up for
   * that layout id.
   */
  public static LayoutRankListShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutRankListShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a LayoutRankListShareBinding.
    return (LayoutRankListShareBinding)bind(component, view, R.layout.layout_rank_list_share);
  }
}
