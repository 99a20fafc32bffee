/*
 * Gives typed access to the title bar and the player view of activity_video, with static ways to
 * inflate the layout or to bind a view that is already inflated. The public overloads take
 * DataBindingUtil.getDefaultComponent() as the component and call the deprecated overloads, which
 * pass R.layout.activity_video to ViewDataBinding; that creates the concrete binding registered
 * for the layout and returns it typed as this class. The view fields are final and filled only by
 * the constructor, so they never change after the binding is handed out.
 */
package com.velbenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.R;
import com.velbenia.base.widget.MyVideoView;
import com.velbenia.base.widget.TitleBar;

/**
 * Binding for activity_video with no variables: the title bar and the player, both non-null.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {

	@NonNull
	public final TitleBar titleBar;

	@NonNull
	public final MyVideoView video;

	/**
	 * The order titleBar, then video, is the order the concrete subclass supplies its slots in;
	 * _localFieldCount is forwarded to ViewDataBinding as is.
	 */
	protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TitleBar titleBar, MyVideoView video) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleBar = titleBar;
		this.video = video;
	}

	@NonNull
	public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Every other inflate overload ends here, with the layout fixed to activity_video.
		return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Without a parent, the tree is inflated detached with attachToRoot false; attaching the
		// root view is left to the caller.
		return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
	}

	/**
	 * view must be the root of an inflated activity_video, because the result is cast to this
	 * type.
	 */
	@NonNull
	public static ActivityVideoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
	}
}
