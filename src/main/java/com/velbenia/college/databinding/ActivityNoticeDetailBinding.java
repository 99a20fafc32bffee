/*
 * Gives typed access to the notice detail layout's title bar, title and time labels, and content
 * WebView, and holds its one layout variable, notice. The subclass fills the views and implements
 * setNotice, and getNotice returns the stored field. All static inflate and bind overloads resolve
 * through ViewDataBinding with layout activity_notice_detail; the forms without a component pass
 * DataBindingUtil's default one.
 */
package com.velbenia.college.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.college.R;
import com.velbenia.college.resBean.Notice;

/**
 * Holds the views of activity_notice_detail and the layout variable notice, whose title and time
 * are bound; the HTML content is loaded into webContent by the activity.
 */
public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final WebView webContent;

  /**
   * Null until setNotice stores a Notice; title and time are read from it when bindings run.
   */
  @Bindable
  protected Notice mNotice;

  /**
   * Views must be passed in this order because the subclass fills them by index.
   */
  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvNoticeTime, TextView tvNoticeTitle, WebView webContent) {
    // The views arrive already cast; this order (title bar, time, title, web content) must match
    // the subclass's call.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.webContent = webContent;
  }

  /**
   * Implemented by the subclass, which stores the notice and schedules a rebind of the text views.
   */
  public abstract void setNotice(@Nullable Notice notice);

  @Nullable
  public Notice getNotice() {
    return mNotice;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the inflated view stays
    // unattached.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
  }

  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_notice_detail instead of inflating a new one.
    return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
  }
}
