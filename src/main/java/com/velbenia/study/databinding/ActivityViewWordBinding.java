/*
 * Declares the typed view holder for the word-lookup layout: six views captured once at
 * construction and a bindable ViewWordViewModel held in mVm. The static inflate and bind methods
 * create or attach a binding for R.layout.activity_view_word. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). setVm is abstract, so a subclass decides how a new
 * model reaches the views.
 */
package com.velbenia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.study.R;
import com.velbenia.study.viewmodel.ViewWordViewModel;

public abstract class ActivityViewWordBinding extends ViewDataBinding {

  @NonNull
  public final View bgSearch;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setVm; getVm returns it as is, and it may be null until a model is set.
   */
  @Bindable
  protected ViewWordViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected ActivityViewWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgSearch, EditText etWord, ImageView ivSearch, RecyclerView rvList, TextView tvCancel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSearch = bgSearch;
    this.etWord = etWord;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ViewWordViewModel Vm);

  @Nullable
  public ViewWordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityViewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root can still supply layout parameters without the view being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewWordBinding>inflateInternal(inflater, R.layout.activity_view_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is free for the caller to place.
    return ViewDataBinding.<ActivityViewWordBinding>inflateInternal(inflater, R.layout.activity_view_word, null, false, component);
  }

  @NonNull
  public static ActivityViewWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewWordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_view_word layout for this cast to hold.
    return (ActivityViewWordBinding)bind(component, view, R.layout.activity_view_word);
  }
}
