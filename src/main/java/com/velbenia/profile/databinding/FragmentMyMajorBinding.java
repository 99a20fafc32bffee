/*
 * Wraps the my-major layout, whose only exposed view is rvList. With no variables, nothing in the
 * binding changes after inflation. Every inflate and bind overload ends in inflateInternal or the
 * static bind with R.layout.fragment_my_major, and the library builds FragmentMyMajorBindingImpl
 * from that id. The holder of the binding fills the list.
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
 * Binding for fragment_my_major with no variables: only the tree list of collected majors.
 */
public abstract class FragmentMyMajorBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the Impl's mapBindings array; the binding sets neither an adapter nor a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The Impl passes a local field count of 0 because nothing observable is bound.
   */
  protected FragmentMyMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentMyMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMajorBinding>inflateInternal(inflater, R.layout.fragment_my_major, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout params.
   */
  @NonNull
  public static FragmentMyMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMajorBinding>inflateInternal(inflater, R.layout.fragment_my_major, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  @NonNull
  public static FragmentMyMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_major layout for the cast to hold.
    return (FragmentMyMajorBinding)bind(component, view, R.layout.fragment_my_major);
  }
}
