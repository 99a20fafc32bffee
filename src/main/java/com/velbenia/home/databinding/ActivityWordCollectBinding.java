package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.viewmodel.WordCollectViewModel;

/**
 * Base for the activity_word_collect binding. The three views are fixed at construction; only vm
 * changes, through the subclass's setVm.
 */
public abstract class ActivityWordCollectBinding extends ViewDataBinding {
  @NonNull
  public final View bgTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected WordCollectViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The Impl passes 1.
   */
  protected ActivityWordCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTop, RecyclerView rvList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable WordCollectViewModel vm);

  @Nullable
  public WordCollectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_word_collect, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match this class, or the result is not an ActivityWordCollectBinding.
    return ViewDataBinding.<ActivityWordCollectBinding>inflateInternal(inflater, R.layout.activity_word_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_word_collect, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root's layout_ attributes are not applied until the
    // caller adds it to a parent.
    return ViewDataBinding.<ActivityWordCollectBinding>inflateInternal(inflater, R.layout.activity_word_collect, null, false, component);
  }

  public static ActivityWordCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWordCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_word_collect inflation, or the cast fails.
    return (ActivityWordCollectBinding)bind(component, view, R.layout.activity_word_collect);
  }
}
