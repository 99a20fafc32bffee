/*
 * Gives typed fields for the three views of activity_book_list (rvBook, rvList and titleBar) and
 * static ways to inflate that layout or bind a view that is already inflated. The plain inflate
 * and bind methods pass DataBindingUtil's default component to the deprecated overloads, which do
 * the work through ViewDataBinding.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.study.R;

/**
 * Typed access to the views of activity_book_list: the book type tabs and the book list.
 */
public abstract class ActivityBookListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The view references are fixed here; the subclass supplies them from its bindings array.
   */
  protected ActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBook, RecyclerView rvList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBook = rvBook;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_book_list into root; attachToRoot decides whether the result is
    // added to it.
    return ViewDataBinding.<ActivityBookListBinding>inflateInternal(inflater, R.layout.activity_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached (null root, false).
    return ViewDataBinding.<ActivityBookListBinding>inflateInternal(inflater, R.layout.activity_book_list, null, false, component);
  }

  @NonNull
  public static ActivityBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_book_list, so the binding found for it
    // is of this type.
    return (ActivityBookListBinding)bind(component, view, R.layout.activity_book_list);
  }
}
