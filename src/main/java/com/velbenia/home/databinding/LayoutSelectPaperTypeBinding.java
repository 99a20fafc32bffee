package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.R;

/**
 * Typed view holder for R.layout.layout_select_paper_type, exposing its two text views.
 */
public abstract class LayoutSelectPaperTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRealPaper;

  @NonNull
  public final TextView tvSimulationPaper;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It goes straight to
   * ViewDataBinding.
   */
  protected LayoutSelectPaperTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRealPaper, TextView tvSimulationPaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRealPaper = tvRealPaper;
    this.tvSimulationPaper = tvSimulationPaper;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static LayoutSelectPaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_select_paper_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectPaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectPaperTypeBinding>inflateInternal(inflater, R.layout.layout_select_paper_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller adds the view itself.
   */
  @NonNull
  public static LayoutSelectPaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_select_paper_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSelectPaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectPaperTypeBinding>inflateInternal(inflater, R.layout.layout_select_paper_type, null, false, component);
  }

  /**
   * The view must come from layout_select_paper_type, since that layout id decides which binding
   * class is returned.
   */
  public static LayoutSelectPaperTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSelectPaperTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id passed matches this class.
    return (LayoutSelectPaperTypeBinding)bind(component, view, R.layout.layout_select_paper_type);
  }
}
