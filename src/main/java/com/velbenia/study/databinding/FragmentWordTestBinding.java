/*
 * Lets callers create or attach fragment_word_test and exposes its list. It also holds the tested
 * word and the WordTestViewModel as bindable inputs. The inflate and bind overloads all end in
 * ViewDataBinding with the layout id, using DataBindingUtil's default component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.study.R;
import com.velbenia.study.resBean.TestWordDetail;
import com.velbenia.study.viewmodel.WordTestViewModel;

/**
 * Typed access to the views of fragment_word_test, the tested word and the shared WordTestViewModel.
 */
public abstract class FragmentWordTestBinding extends ViewDataBinding {
  /**
   * The layout's only id-only view; FragmentWordTestBindingImpl fills it from slot 4.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The word shown and spoken; changes are announced with BR.word.
   */
  @Bindable
  protected TestWordDetail mWord;

  /**
   * The view model that receives speaker clicks; changes are announced with BR.vm.
   */
  @Bindable
  protected WordTestViewModel mVm;

  /**
   * The list is set once here and never replaced.
   */
  protected FragmentWordTestBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * The subclass stores the word and schedules a rebind of its texts.
   */
  public abstract void setWord(@Nullable TestWordDetail word);

  @Nullable
  public TestWordDetail getWord() {
    return mWord;
  }

  /**
   * The subclass stores the model, which clicks read later.
   */
  public abstract void setVm(@Nullable WordTestViewModel vm);

  @Nullable
  public WordTestViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWordTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class for this layout id.
    return ViewDataBinding.<FragmentWordTestBinding>inflateInternal(inflater, R.layout.fragment_word_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached.
    return ViewDataBinding.<FragmentWordTestBinding>inflateInternal(inflater, R.layout.fragment_word_test, null, false, component);
  }

  @NonNull
  public static FragmentWordTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of fragment_word_test.
    return (FragmentWordTestBinding)bind(component, view, R.layout.fragment_word_test);
  }
}
