/*
 * Holds the eight id-carrying views of fragment_college together with the bindable
 * CollegeViewModel. The views are a banner, a View, an EditText, an ImageView, three LinearLayout
 * rows and a list. setVm is abstract, so storing the model and refreshing the views is left to the
 * subclass; getVm only reads the protected field. The static inflate and bind overloads pass
 * R.layout.fragment_college to ViewDataBinding, which builds the concrete class. Those without a
 * component use DataBindingUtil's default one.
 */
package com.velbenia.college.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.college.R;
import com.velbenia.college.viewmodel.CollegeViewModel;

/**
 * Holds the views of fragment_college and the layout variable vm. The field list and its order
 * are fixed by the constructor call of FragmentCollegeBindingImpl.
 */
public abstract class FragmentCollegeBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llExamTip;

  @NonNull
  public final LinearLayout llNoticePolicy;

  @NonNull
  public final LinearLayout llSignupService;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Starts as null; getVm returns whatever the subclass stored here.
   */
  @Bindable
  protected CollegeViewModel mVm;

  /**
   * Views must be passed in this order because the subclass fills them by index.
   */
  protected FragmentCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner, View bgSearch, EditText etTitle, ImageView ivSearch,
      LinearLayout llExamTip, LinearLayout llNoticePolicy, LinearLayout llSignupService,
      RecyclerView rvList) {
    // The base class is set up before the final view fields, which are assigned only here and
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bgSearch = bgSearch;
    this.etTitle = etTitle;
    this.ivSearch = ivSearch;
    this.llExamTip = llExamTip;
    this.llNoticePolicy = llNoticePolicy;
    this.llSignupService = llSignupService;
    this.rvList = rvList;
  }

  /**
   * Must be implemented by the concrete class; a null vm is allowed by the annotation.
   */
  public abstract void setVm(@Nullable CollegeViewModel vm);

  @Nullable
  public CollegeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root, if not null,
    // only supplies layout params.
    return ViewDataBinding.<FragmentCollegeBinding>inflateInternal(inflater, R.layout.fragment_college, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<FragmentCollegeBinding>inflateInternal(inflater, R.layout.fragment_college, null, false, component);
  }

  public static FragmentCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_college; the cast narrows the base result
    // to this type.
    return (FragmentCollegeBinding)bind(component, view, R.layout.fragment_college);
  }
}
