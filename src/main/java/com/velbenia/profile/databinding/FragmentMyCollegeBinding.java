/*
 * Wraps the my-college layout, whose only exposed view is rvList. With no variables, nothing in
 * the binding changes after inflation. Every inflate and bind overload ends in inflateInternal or
 * the static bind with R.layout.fragment_my_college, and the library builds
 * FragmentMyCollegeBindingImpl from that id. The holder of the binding fills the list.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.profile.R;

/**
 * Binding for fragment_my_college with no variables: only the list of collected colleges.
 */
public abstract class FragmentMyCollegeBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the Impl's mapBindings array; the binding sets neither an adapter nor a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The Impl passes a local field count of 0 because nothing observable is bound.
   */
  protected FragmentMyCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentMyCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCollegeBinding>inflateInternal(inflater, R.layout.fragment_my_college, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout params.
   */
  @NonNull
  public static FragmentMyCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCollegeBinding>inflateInternal(inflater, R.layout.fragment_my_college, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  @NonNull
  public static FragmentMyCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_college layout for the cast to hold.
    return (FragmentMyCollegeBinding)bind(component, view, R.layout.fragment_my_college);
  }
}
