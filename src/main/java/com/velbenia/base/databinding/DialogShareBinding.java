package com.velbenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.R;

/**
 * Binding for dialog_share with no variables: the preview image, the platform rows, the save row and
 * the cancel button, all non-null. ShareDialog sets every listener and visibility itself.
 */
public abstract class DialogShareBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivShare;

	@NonNull
	public final LinearLayout llQq;

	@NonNull
	public final LinearLayout llSave;

	@NonNull
	public final LinearLayout llWechat;

	@NonNull
	public final LinearLayout llWechatCircle;

	@NonNull
	public final LinearLayout llWeibo;

	@NonNull
	public final TextView tvCancel;

	protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView ivShare, LinearLayout llQq, LinearLayout llSave, LinearLayout llWechat, LinearLayout llWechatCircle, LinearLayout llWeibo, TextView tvCancel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivShare = ivShare;
		this.llQq = llQq;
		this.llSave = llSave;
		this.llWechat = llWechat;
		this.llWechatCircle = llWechatCircle;
		this.llWeibo = llWeibo;
		this.tvCancel = tvCancel;
	}

	/**
	 * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
	 * params.
	 */
	@NonNull
	public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Every other inflate overload ends here, with the layout fixed to dialog_share.
		return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
	}

	@NonNull
	public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent, so the root is not attached and gets no layout params from a container.
		return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
	}

	/**
	 * view must be the root of an inflated dialog_share, because the result is cast to this
	 * type.
	 */
	@NonNull
	public static DialogShareBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
	}
}
