/*
 * Gives typed access to the six id-carrying views of activity_signup, plus the static inflate and
 * bind factories for that layout. The views are four LinearLayout rows, the list and the title
 * bar. Overloads without a component forward to their deprecated twins with the default component.
 * Those pass R.layout.activity_signup to ViewDataBinding, which creates and returns the concrete
 * subclass; bind wraps a view tree that was already inflated.
 */
package com.velbenia.college.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.college.R;

/**
 * Binding for activity_signup with no variables: the four filter rows, which the activity wires
 * itself, and the listing.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCollege;

  @NonNull
  public final LinearLayout llMajor;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views must be passed in this order because the subclass fills them by index.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBatch, LinearLayout llCategory, LinearLayout llCollege, LinearLayout llMajor,
      RecyclerView rvList, TitleBar titleBar) {
    // The base class is set up before the view fields, which are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBatch = llBatch;
    this.llCategory = llCategory;
    this.llCollege = llCollege;
    this.llMajor = llMajor;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method looks up the binding for this layout id on the given view, and the cast
    // narrows it to this type.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
