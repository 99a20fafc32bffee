/*
 * Holds typed references to the views of the password-change screen layout and to the
 * ModifyPwdViewModel bound to it. It also offers static factories that either inflate
 * R.layout.activity_modify_pwd or attach to a view tree already inflated from it. Every factory
 * ends in a ViewDataBinding helper that builds the concrete binding for this layout. That concrete
 * class fills the view fields through the protected constructor and implements setVm, which is how
 * a model reaches the views.
 */
package com.velbenia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenia.account.R;
import com.velbenia.account.viewmodel.ModifyPwdViewModel;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.base.widget.WithClearEditText;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {

	@NonNull
	public final View bgConfirmPwd;

	@NonNull
	public final View bgOldPwd;

	@NonNull
	public final View bgPwd;

	@NonNull
	public final Button btnLogin;

	@NonNull
	public final WithClearEditText etConfirmPwd;

	@NonNull
	public final WithClearEditText etOldPwd;

	@NonNull
	public final WithClearEditText etPwd;

	@NonNull
	public final Guideline guideline1;

	@NonNull
	public final Guideline guideline2;

	@NonNull
	public final ImageView ivConfirmPwd;

	@NonNull
	public final ImageView ivConfirmSee;

	@NonNull
	public final ImageView ivOldPwd;

	@NonNull
	public final ImageView ivOldSee;

	@NonNull
	public final ImageView ivPwd;

	@NonNull
	public final ImageView ivSee;

	@NonNull
	public final TitleBar titleBar;

	@NonNull
	public final TextView tvModifyPwdTitle;

	@NonNull
	public final TextView tvNotify;

	/**
	 * Null until setVm runs. The concrete binding reads it each time bindings execute, and again
	 * on every click or text edit.
	 */
	@Bindable
	protected ModifyPwdViewModel mVm;

	/**
	 * _localFieldCount sizes the base class's table of observed fields. Each view argument comes
	 * from the concrete class's mapping of the inflated tree and is assigned once, so the binding
	 * stays tied to that tree.
	 */
	protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View bgConfirmPwd, View bgOldPwd, View bgPwd, Button btnLogin, WithClearEditText etConfirmPwd,
			WithClearEditText etOldPwd, WithClearEditText etPwd, Guideline guideline1, Guideline guideline2,
			ImageView ivConfirmPwd, ImageView ivConfirmSee, ImageView ivOldPwd, ImageView ivOldSee, ImageView ivPwd,
			ImageView ivSee, TitleBar titleBar, TextView tvModifyPwdTitle, TextView tvNotify) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bgConfirmPwd = bgConfirmPwd;
		this.bgOldPwd = bgOldPwd;
		this.bgPwd = bgPwd;
		this.btnLogin = btnLogin;
		this.etConfirmPwd = etConfirmPwd;
		this.etOldPwd = etOldPwd;
		this.etPwd = etPwd;
		this.guideline1 = guideline1;
		this.guideline2 = guideline2;
		this.ivConfirmPwd = ivConfirmPwd;
		this.ivConfirmSee = ivConfirmSee;
		this.ivOldPwd = ivOldPwd;
		this.ivOldSee = ivOldSee;
		this.ivPwd = ivPwd;
		this.ivSee = ivSee;
		this.titleBar = titleBar;
		this.tvModifyPwdTitle = tvModifyPwdTitle;
		this.tvNotify = tvNotify;
	}

	/**
	 * Abstract so the concrete binding can both store the model and mark itself dirty, which makes
	 * the next rebind refill the password fields from it.
	 */
	public abstract void setVm(@Nullable ModifyPwdViewModel vm);

	@Nullable
	public ModifyPwdViewModel getVm() {
		return mVm;
	}

	@NonNull
	public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the app-wide default binding component, which stays null unless one was registered
		// with DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is false, root only supplies layout parameters for the inflated root
		// view, as with LayoutInflater.inflate.
		return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the inflated root is detached and gets no layout parameters from
		// a container.
		return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
	}

	@NonNull
	public static ActivityModifyPwdBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
		// Expects a view tree inflated from R.layout.activity_modify_pwd, for example one set with
		// setContentView.
		return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
	}
}
