/*
 * Abstract data-binding class for the invite-rule screen that exposes its title bar and web view
 * as final fields. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which do the work.
 * Because the class is abstract, every instance is a concrete subclass made by those internal
 * calls.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.profile.R;

/**
 * Binding for activity_invite_rule with no variables: the title bar and the web view that shows
 * the rules.
 */
public abstract class ActivityInviteRuleBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * The two views arrive already found in the inflated layout, so the constructor only stores
   * them; subclasses supply the local field count.
   */
  protected ActivityInviteRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil and may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityInviteRuleBinding>inflateInternal(inflater, R.layout.activity_invite_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityInviteRuleBinding>inflateInternal(inflater, R.layout.activity_invite_rule, null, false, component);
  }

  @NonNull
  public static ActivityInviteRuleBinding bind(@NonNull View view) {
    // Same as the component overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_invite_rule layout for the cast to hold.
    return (ActivityInviteRuleBinding)bind(component, view, R.layout.activity_invite_rule);
  }
}
