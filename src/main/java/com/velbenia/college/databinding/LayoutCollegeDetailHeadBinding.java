/*
 * Declares the view handles and bindable variables for the college detail header layout, with
 * static factories that create the binding either by inflating that layout or by attaching to a
 * view already inflated from it. The two variables, a CollegeDetailViewModel and a College, are
 * held in protected fields and set through abstract setters left to a subclass. Every view field
 * is final and assigned once in the constructor, so the set of views is fixed for the binding's
 * life.
 */
package com.velbenia.college.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.RecyclerWebView;
import com.velbenia.college.R;
import com.velbenia.college.resBean.College;
import com.velbenia.college.viewmodel.CollegeDetailViewModel;
import com.velbenia.college.widget.CollegeChart;

public abstract class LayoutCollegeDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final View bgCollegeMajor;

  @NonNull
  public final View bgEnrollLine;

  @NonNull
  public final View bgEnrollNum;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llChartCategory;

  @NonNull
  public final LinearLayout llChartMajor;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChartCategory;

  @NonNull
  public final TextView tvChartMajor;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEnrollLine;

  @NonNull
  public final TextView tvEnrollNum;

  @NonNull
  public final TextView tvMajorSubTitle;

  @NonNull
  public final TextView tvMajorTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPostCode;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final CollegeChart viewChart;

  @NonNull
  public final RecyclerWebView webContent;

  /**
   * Read by getVm. Assign it through setVm so that the change also schedules a rebind.
   */
  @Bindable
  protected CollegeDetailViewModel mVm;

  @Bindable
  protected College mCollege;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected LayoutCollegeDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCollegeMajor, View bgEnrollLine, View bgEnrollNum, Guideline guideline1,
      Guideline guideline2, ImageView ivTop, LinearLayout llCategory,
      LinearLayout llChartCategory, LinearLayout llChartMajor, TextView tvAddress,
      TextView tvCategory, TextView tvChartCategory, TextView tvChartMajor, TextView tvCode,
      TextView tvEnrollLine, TextView tvEnrollNum, TextView tvMajorSubTitle,
      TextView tvMajorTitle, TextView tvMobile, TextView tvNotify, TextView tvPostCode,
      TextView tvType, View viewBlank, CollegeChart viewChart, RecyclerWebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCollegeMajor = bgCollegeMajor;
    this.bgEnrollLine = bgEnrollLine;
    this.bgEnrollNum = bgEnrollNum;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivTop = ivTop;
    this.llCategory = llCategory;
    this.llChartCategory = llChartCategory;
    this.llChartMajor = llChartMajor;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvChartCategory = tvChartCategory;
    this.tvChartMajor = tvChartMajor;
    this.tvCode = tvCode;
    this.tvEnrollLine = tvEnrollLine;
    this.tvEnrollNum = tvEnrollNum;
    this.tvMajorSubTitle = tvMajorSubTitle;
    this.tvMajorTitle = tvMajorTitle;
    this.tvMobile = tvMobile;
    this.tvNotify = tvNotify;
    this.tvPostCode = tvPostCode;
    this.tvType = tvType;
    this.viewBlank = viewBlank;
    this.viewChart = viewChart;
    this.webContent = webContent;
  }

  /**
   * A subclass stores the view model here. The header's click handlers call into it.
   */
  public abstract void setVm(@Nullable CollegeDetailViewModel vm);

  @Nullable
  public CollegeDetailViewModel getVm() {
    return mVm;
  }

  /**
   * A subclass stores the college here, and the text fields of the header are derived from it.
   */
  public abstract void setCollege(@Nullable College college);

  @Nullable
  public College getCollege() {
    return mCollege;
  }

  /**
   * Inflates layout_college_detail_head with the default binding component. When attachToRoot is
   * true, the inflated root is added to root.
   */
  @NonNull
  public static LayoutCollegeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollegeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<LayoutCollegeDetailHeadBinding>inflateInternal(inflater, R.layout.layout_college_detail_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the root view itself.
   */
  @NonNull
  public static LayoutCollegeDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCollegeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollegeDetailHeadBinding>inflateInternal(inflater, R.layout.layout_college_detail_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_college_detail_head instead of inflating a new one.
   */
  public static LayoutCollegeDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollegeDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for view against this layout id. The cast assumes
    // the view came from this layout.
    return (LayoutCollegeDetailHeadBinding)bind(component, view, R.layout.layout_college_detail_head);
  }
}
