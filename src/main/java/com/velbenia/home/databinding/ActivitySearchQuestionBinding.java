/*
 * Holds typed references to the views of the activity_search_question layout, namely a text field,
 * an icon, a background view, a list and a title bar, plus one bindable SearchQuestionViewModel.
 * The static inflate and bind methods inflate that layout, or attach to a view already inflated
 * from it, through ViewDataBinding. They return a subclass that fills the final view fields once
 * through the protected constructor. setVm is abstract so that subclass can record the change and
 * schedule a rebind; getVm returns whatever was last stored.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;
import com.velbenia.home.viewmodel.SearchQuestionViewModel;

public abstract class ActivitySearchQuestionBinding extends ViewDataBinding {
  @NonNull
  public final View bgSearch;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written only through the subclass's setVm; null is allowed, and getVm then returns null.
   */
  @Bindable
  protected SearchQuestionViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view is stored once, and the fields
   * are final, so the same references hold for the binding's lifetime.
   */
  protected ActivitySearchQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgSearch, EditText etName, ImageView ivSearch,
      RecyclerView rvList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSearch = bgSearch;
    this.etName = etName;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable SearchQuestionViewModel vm);

  @Nullable
  public SearchQuestionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_question and builds its binding in one call; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivitySearchQuestionBinding>inflateInternal(inflater, R.layout.activity_search_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached, for the caller to add.
    return ViewDataBinding.<ActivitySearchQuestionBinding>inflateInternal(inflater, R.layout.activity_search_question, null, false, component);
  }

  public static ActivitySearchQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_search_question; the layout id selects the binding
    // class before the cast narrows the result.
    return (ActivitySearchQuestionBinding)bind(component, view, R.layout.activity_search_question);
  }
}
