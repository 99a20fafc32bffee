/*
 * Declares the typed handle for the paper answer-sheet layout: final references to its title bar,
 * paper title, icons, submit button and list, one bindable PaperDetailViewModel, and static
 * factories that inflate layout_paper_sheet or bind to a view already inflated from it. The
 * subclass implements setVm and performs the view updates.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.velbenia.home.viewmodel.PaperDetailViewModel;

public abstract class LayoutPaperSheetBinding extends ViewDataBinding {
  @NonNull
  public final View bgPaperSheetBlank;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPaperTitle;

  /**
   * Written by the subclass setVm and null until set. In that case the title is cleared, the timer
   * shows a formatted zero and both clicks do nothing.
   */
  @Bindable
  protected PaperDetailViewModel mVm;

  /**
   * Keeps the views the subclass has found. The subclass passes 1 as _localFieldCount for the one
   * observable it watches.
   */
  protected LayoutPaperSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgPaperSheetBlank, Button btnSubmit, ImageView ivClock, ImageView ivCollect,
      ImageView ivWrite, RecyclerView rvList, TitleBar titleBar, TextView tvPaperTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPaperSheetBlank = bgPaperSheetBlank;
    this.btnSubmit = btnSubmit;
    this.ivClock = ivClock;
    this.ivCollect = ivCollect;
    this.ivWrite = ivWrite;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvPaperTitle = tvPaperTitle;
  }

  /**
   * The subclass stores the value and queues a rebind rather than updating the views at once.
   */
  public abstract void setVm(@Nullable PaperDetailViewModel Vm);

  @Nullable
  public PaperDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root with the default component; attachToRoot works as it does in
   * LayoutInflater.
   */
  @NonNull
  public static LayoutPaperSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaperSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaperSheetBinding>inflateInternal(inflater, R.layout.layout_paper_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static LayoutPaperSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaperSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaperSheetBinding>inflateInternal(inflater, R.layout.layout_paper_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_paper_sheet.
   */
  public static LayoutPaperSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaperSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPaperSheetBinding)bind(component, view, R.layout.layout_paper_sheet);
  }
}
