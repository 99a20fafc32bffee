/*
 * Exposes the title bar and WebView of the protocol screen layout. It offers static factories that
 * inflate R.layout.activity_protocol or bind to a view tree already inflated from it. The layout
 * declares no variables, so there is no model setter and callers drive the two views directly.
 */
package com.velbenia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.account.R;
import com.velbenia.base.widget.TitleBar;

public abstract class ActivityProtocolBinding extends ViewDataBinding {

	@NonNull
	public final TitleBar titleBar;

	@NonNull
	public final WebView webView;

	/**
	 * _localFieldCount is passed through to the base class; the two views come from the concrete
	 * class's mapping of the inflated tree.
	 */
	protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TitleBar titleBar, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleBar = titleBar;
		this.webView = webView;
	}


	@NonNull
	public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Resolves to the default binding component, null unless one was registered with
		// DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates without a parent, so the result is detached and its root has no container
		// layout parameters.
		return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
	}

	@NonNull
	public static ActivityProtocolBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
		// Expects a view tree inflated from R.layout.activity_protocol.
		return (ActivityProtocolBinding)bind(component, view, R.layout.activity_protocol);
	}
}
