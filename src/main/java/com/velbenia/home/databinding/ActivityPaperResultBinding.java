/*
 * Declares the public view fields and the bindable view model for the paper result layout,
 * including its share icon, analysis button, list and bottom bar. It also provides factories that
 * inflate that layout or attach to a view built from it. A subclass fills the fields and
 * implements setVm.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.viewmodel.PaperResultViewModel;

public abstract class ActivityPaperResultBinding extends ViewDataBinding {
  @NonNull
  public final View bgResultBlank;

  @NonNull
  public final Button btnAllAnalysis;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stored here for getVm; a subclass's bind pass reads it.
   */
  @Bindable
  protected PaperResultViewModel mVm;

  /**
   * _localFieldCount sizes the base class's observer slots for the observables the subclass
   * watches.
   */
  protected ActivityPaperResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgResultBlank, Button btnAllAnalysis, ImageView ivShare, LinearLayout llBottom,
      RecyclerView rvList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgResultBlank = bgResultBlank;
    this.btnAllAnalysis = btnAllAnalysis;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable PaperResultViewModel vm);

  @Nullable
  public PaperResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaperResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a window or container
    // itself.
    return ViewDataBinding.<ActivityPaperResultBinding>inflateInternal(inflater, R.layout.activity_paper_result, null, false, component);
  }

  @NonNull
  public static ActivityPaperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root at once.
    return ViewDataBinding.<ActivityPaperResultBinding>inflateInternal(inflater, R.layout.activity_paper_result, root, attachToRoot, component);
  }

  public static ActivityPaperResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_paper_result; the layout id selects the
    // matching binding class.
    return (ActivityPaperResultBinding)bind(component, view, R.layout.activity_paper_result);
  }
}
