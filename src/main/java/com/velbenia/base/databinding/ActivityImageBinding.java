/*
 * Gives typed access to the two views of activity_image and the static ways to obtain a binding,
 * either by inflating the layout or by binding a view that is already inflated. Each public
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload, which hands the fixed layout id to ViewDataBinding; that builds the
 * concrete binding for the layout and returns it as this type. Both view fields are set once, in
 * the constructor, before any caller receives the binding.
 */
package com.velbenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.R;
import com.velbenia.base.widget.TitleBar;

/**
 * Binding for activity_image with no variables: the title bar and the image, both non-null.
 */
public abstract class ActivityImageBinding extends ViewDataBinding {

	@NonNull
	public final TitleBar titleBar;

	@NonNull
	public final ImageView ivImg;

	/**
	 * Subclasses pass the views in the order titleBar, ivImg; _localFieldCount, the number of
	 * observed fields, goes to ViewDataBinding unchanged.
	 */
	protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TitleBar titleBar, ImageView ivImg) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleBar = titleBar;
		this.ivImg = ivImg;
	}

	@NonNull
	public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Every other inflate overload ends here, with the layout fixed to activity_image.
		return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent ViewGroup, attachToRoot is fixed to false, so the caller must add the
		// returned root view to a parent itself.
		return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
	}

	/**
	 * view must be the root of an inflated activity_image, because the result is cast to this
	 * type.
	 */
	@NonNull
	public static ActivityImageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
	}
}
