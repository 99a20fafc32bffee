package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.R;

/**
 * Binding for dialog_hand_write with no variables: it only exposes views, and there is nothing to
 * set or rebind.
 */
public abstract class DialogHandWriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRecovery;

  @NonNull
  public final ImageView ivRevoke;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final FrameLayout llPaint;

  @NonNull
  public final View viewTitle;

  /**
   * The six views are stored as given. Callers reach them through these final fields, which never
   * change after construction.
   */
  protected DialogHandWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, ImageView ivRecovery, ImageView ivRevoke, ImageView ivTrash,
      FrameLayout llPaint, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivRecovery = ivRecovery;
    this.ivRevoke = ivRevoke;
    this.ivTrash = ivTrash;
    this.llPaint = llPaint;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static DialogHandWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_hand_write, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogHandWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match this class, or the result is not a DialogHandWriteBinding.
    return ViewDataBinding.<DialogHandWriteBinding>inflateInternal(inflater, R.layout.dialog_hand_write, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHandWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_hand_write, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogHandWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root's layout_ attributes are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<DialogHandWriteBinding>inflateInternal(inflater, R.layout.dialog_hand_write, null, false, component);
  }

  public static DialogHandWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogHandWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_hand_write inflation, or the cast fails.
    return (DialogHandWriteBinding)bind(component, view, R.layout.dialog_hand_write);
  }
}
