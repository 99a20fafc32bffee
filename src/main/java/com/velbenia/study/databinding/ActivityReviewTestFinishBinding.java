/*
 * Holds typed references to the views of the review-test-finish layout, plus two bindable
 * variables: a ReviewTestFinishViewModel and a WordShareRes. The constructor stores each passed
 * view in a public final field. A subclass fills the variables through the abstract setVm and
 * setShare, and the getters return whatever those last stored. Every static inflate and bind
 * factory passes R.layout.activity_review_test_finish to ViewDataBinding's inflateInternal or
 * bind, so this class and that layout must list the same views.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.resBean.WordShareRes;
import com.velbenia.study.viewmodel.ReviewTestFinishViewModel;

/**
 * Abstract, because reacting to setVm and setShare is left to a subclass; each public view field
 * is non-null after construction.
 */
public abstract class ActivityReviewTestFinishBinding extends ViewDataBinding {
  @NonNull
  public final View bgTop;

  @NonNull
  public final View bgWord;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivInsist;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final ImageView ivShare3;

  @NonNull
  public final ImageView ivShare4;

  @NonNull
  public final ConstraintLayout llCongratulation;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFamiliarity;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTop;

  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected ReviewTestFinishViewModel mVm;

  /**
   * Null until setShare runs; getShare returns it unchanged.
   */
  @Bindable
  protected WordShareRes mShare;

  /**
   * The view arguments map to fields in exactly this order. Many share a type (View, ImageView,
   * TextView), so a swapped pair would compile but bind the wrong view.
   */
  protected ActivityReviewTestFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTop, View bgWord, Button btnShare, ImageView ivCode,
      ImageView ivInsist, ImageView ivNotice, ImageView ivShare1, ImageView ivShare2,
      ImageView ivShare3, ImageView ivShare4, ConstraintLayout llCongratulation, LinearLayout llDay,
      LinearLayout llNum, ConstraintLayout llShare, RecyclerView rvList, TitleBar titleBar,
      TextView tvCongratulation, TextView tvDay, TextView tvFamiliarity, TextView tvNum,
      View viewBottom, View viewLeft, View viewRight, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.bgWord = bgWord;
    this.btnShare = btnShare;
    this.ivCode = ivCode;
    this.ivInsist = ivInsist;
    this.ivNotice = ivNotice;
    this.ivShare1 = ivShare1;
    this.ivShare2 = ivShare2;
    this.ivShare3 = ivShare3;
    this.ivShare4 = ivShare4;
    this.llCongratulation = llCongratulation;
    this.llDay = llDay;
    this.llNum = llNum;
    this.llShare = llShare;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvCongratulation = tvCongratulation;
    this.tvDay = tvDay;
    this.tvFamiliarity = tvFamiliarity;
    this.tvNum = tvNum;
    this.viewBottom = viewBottom;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
  }

  /**
   * The implementation must assign mVm and request a rebind so that getVm and the views agree.
   */
  public abstract void setVm(@Nullable ReviewTestFinishViewModel vm);

  @Nullable
  public ReviewTestFinishViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation must assign mShare and request a rebind so that getShare and the views
   * agree.
   */
  public abstract void setShare(@Nullable WordShareRes share);

  @Nullable
  public WordShareRes getShare() {
    return mShare;
  }

  /**
   * Delegates with DataBindingUtil's default component; root and attachToRoot follow
   * LayoutInflater's usual meaning.
   */
  @NonNull
  public static ActivityReviewTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through the base class with an explicit component object.
   */
  @NonNull
  @Deprecated
  public static ActivityReviewTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewTestFinishBinding>inflateInternal(inflater, R.layout.activity_review_test_finish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, using the default component.
   */
  @NonNull
  public static ActivityReviewTestFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false means the view is returned unattached and without layout
   * params from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityReviewTestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewTestFinishBinding>inflateInternal(inflater, R.layout.activity_review_test_finish, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityReviewTestFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewTestFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_review_test_finish, because the base
    // lookup goes by that layout id.
    return (ActivityReviewTestFinishBinding)bind(component, view, R.layout.activity_review_test_finish);
  }
}
