/*
 * Declares the typed handle for the paper result header layout: final references to its views,
 * three bindable variables (a PaperResultViewModel, a PaperAnswer and a Long time), and static
 * factories that either inflate the layout or attach to a view already inflated from it. The
 * setters are abstract; the subclass LayoutPaperResultHeadBindingImpl stores each value, marks it
 * dirty and schedules a rebind, while the getters here only return the stored field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.R;
import com.velbenia.home.resBean.PaperAnswer;
import com.velbenia.home.viewmodel.PaperResultViewModel;

public abstract class LayoutPaperResultHeadBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llCategoryTotal;

  @NonNull
  public final LinearLayout llCorrectCount;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final ConstraintLayout llPaperResult;

  @NonNull
  public final TextView tvPaperTime;

  @NonNull
  public final TextView tvPaperTitle;

  @NonNull
  public final TextView tvSheetTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Backing fields written by the subclass setters and read by its executeBindings; each stays
   * null until its setter runs, and the views then show text built from empty or zero values
   * instead.
   */
  @Bindable
  protected PaperResultViewModel mVm;

  @Bindable
  protected PaperAnswer mAnswer;

  @Bindable
  protected Long mTime;

  /**
   * Keeps the views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding may watch, and the subclass passes 0.
   */
  protected LayoutPaperResultHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, ImageView ivResult, LinearLayout llCategoryTotal,
      LinearLayout llCorrectCount, LinearLayout llGold, ConstraintLayout llPaperResult,
      TextView tvPaperTime, TextView tvPaperTitle, TextView tvSheetTitle, TextView tvTime,
      TextView tvTotal, TextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivResult = ivResult;
    this.llCategoryTotal = llCategoryTotal;
    this.llCorrectCount = llCorrectCount;
    this.llGold = llGold;
    this.llPaperResult = llPaperResult;
    this.tvPaperTime = tvPaperTime;
    this.tvPaperTitle = tvPaperTitle;
    this.tvSheetTitle = tvSheetTitle;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * Implemented by the subclass; calling it queues a rebind instead of updating the views at once.
   */
  public abstract void setVm(@Nullable PaperResultViewModel Vm);

  @Nullable
  public PaperResultViewModel getVm() {
    return mVm;
  }

  public abstract void setAnswer(@Nullable PaperAnswer Answer);

  @Nullable
  public PaperAnswer getAnswer() {
    return mAnswer;
  }

  public abstract void setTime(@Nullable Long Time);

  @Nullable
  public Long getTime() {
    return mTime;
  }

  /**
   * Inflates layout_paper_result_head under root with the default component; attachToRoot works as
   * it does in LayoutInflater.
   */
  @NonNull
  public static LayoutPaperResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaperResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaperResultHeadBinding>inflateInternal(inflater, R.layout.layout_paper_result_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutPaperResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaperResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaperResultHeadBinding>inflateInternal(inflater, R.layout.layout_paper_result_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutPaperResultHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaperResultHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPaperResultHeadBinding)bind(component, view, R.layout.layout_paper_result_head);
  }
}
