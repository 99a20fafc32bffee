/*
 * Abstract holder for the activity_word_test layout. It keeps final references to the result bar,
 * title bar and pager found during inflation, plus the bindable vm and type values that a subclass
 * pushes into views. Callers obtain an instance through inflate or bind, which hand the layout id
 * to ViewDataBinding so the library picks the concrete subclass. setVm and setType are abstract,
 * so that subclass can record the change and schedule a rebind in the same step.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.NoScrollViewPager;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;
import com.velbenia.study.viewmodel.WordTestViewModel;
import com.velbenia.study.widget.TestResultBar;

/**
 * Typed access to the views of activity_word_test, the bound WordTestViewModel and the test type
 * (0 study test, 1 review test).
 */
public abstract class ActivityWordTestBinding extends ViewDataBinding {
  @NonNull
  public final TestResultBar resultBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Read by getVm and written by the subclass setter, which also schedules a rebind; assigning the
   * field directly would skip that.
   */
  @Bindable
  protected WordTestViewModel mVm;

  @Bindable
  protected int mType;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the three views arrive already located by the subclass.
   */
  protected ActivityWordTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TestResultBar resultBar, TitleBar titleBar, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultBar = resultBar;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable WordTestViewModel vm);

  @Nullable
  public WordTestViewModel getVm() {
    return mVm;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  @NonNull
  public static ActivityWordTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding mapped to it; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityWordTestBinding>inflateInternal(inflater, R.layout.activity_word_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<ActivityWordTestBinding>inflateInternal(inflater, R.layout.activity_word_test, null, false, component);
  }

  @NonNull
  public static ActivityWordTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // activity_word_test.
    return (ActivityWordTestBinding)bind(component, view, R.layout.activity_word_test);
  }
}
