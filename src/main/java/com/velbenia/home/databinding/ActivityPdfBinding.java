/*
 * Declares the typed view references for the PDF screen layout, plus the static ways to obtain
 * them. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those hand R.layout.activity_pdf to ViewDataBinding.inflateInternal,
 * while bind wraps a view already inflated from that layout. The layout declares no variables, so
 * these four view fields are all the binding exposes.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.home.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final PDFViewPager pdfView;

  @NonNull
  public final RelativeLayout remotePdfRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvShare;

  /**
   * Subclasses pass the views in this fixed order. _localFieldCount is the number of observable
   * fields they watch.
   */
  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFViewPager pdfView, RelativeLayout remotePdfRoot, TitleBar titleBar, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.remotePdfRoot = remotePdfRoot;
    this.titleBar = titleBar;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, following the usual
    // LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached for the caller
    // to add.
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, Object component) {
    // The cast expects a view whose layout is activity_pdf.
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
