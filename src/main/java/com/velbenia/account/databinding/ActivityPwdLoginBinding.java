/*
 * Holds typed references to the views of the password-login screen layout and to the
 * PwdLoginViewModel bound to it. It offers static factories that inflate
 * R.layout.activity_pwd_login or bind to a view tree already inflated from it. The factories go
 * through ViewDataBinding and DataBindingUtil, which build the concrete binding for this layout.
 * That binding fills the view fields through the protected constructor and implements the abstract
 * setVm.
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
import com.velbenia.account.viewmodel.PwdLoginViewModel;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.base.widget.WithClearEditText;

public abstract class ActivityPwdLoginBinding extends ViewDataBinding {

	@NonNull
	public final View bgPhone;

	@NonNull
	public final View bgPwd;

	@NonNull
	public final Button btnLogin;

	@NonNull
	public final WithClearEditText etPwd;

	@NonNull
	public final Guideline guideline1;

	@NonNull
	public final Guideline guideline2;

	@NonNull
	public final ImageView ivPhone;

	@NonNull
	public final ImageView ivPwd;

	@NonNull
	public final ImageView ivSee;

	@NonNull
	public final ImageView ivSelect;

	@NonNull
	public final TitleBar llTitle;

	@NonNull
	public final TextView tvAgreeProtocol;

	@NonNull
	public final TextView tvAnd;

	@NonNull
	public final TextView tvForgetPwd;

	@NonNull
	public final TextView tvPrivacyProtocol;

	@NonNull
	public final TextView tvPwdLoginTitle;

	@NonNull
	public final TextView tvUserProtocol;

	/**
	 * Null until setVm runs; getVm returns whatever was last set, including null.
	 */
	@Bindable
	protected PwdLoginViewModel mVm;

	/**
	 * Every view reference is assigned here once and never changes, so a binding stays tied to the
	 * tree it was created for.
	 */
	protected ActivityPwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View bgPhone, View bgPwd, Button btnLogin, WithClearEditText etPwd, Guideline guideline1,
			Guideline guideline2, ImageView ivPhone, ImageView ivPwd, ImageView ivSee, ImageView ivSelect,
			TitleBar llTitle, TextView tvAgreeProtocol, TextView tvAnd, TextView tvForgetPwd,
			TextView tvPrivacyProtocol, TextView tvPwdLoginTitle, TextView tvUserProtocol) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bgPhone = bgPhone;
		this.bgPwd = bgPwd;
		this.btnLogin = btnLogin;
		this.etPwd = etPwd;
		this.guideline1 = guideline1;
		this.guideline2 = guideline2;
		this.ivPhone = ivPhone;
		this.ivPwd = ivPwd;
		this.ivSee = ivSee;
		this.ivSelect = ivSelect;
		this.llTitle = llTitle;
		this.tvAgreeProtocol = tvAgreeProtocol;
		this.tvAnd = tvAnd;
		this.tvForgetPwd = tvForgetPwd;
		this.tvPrivacyProtocol = tvPrivacyProtocol;
		this.tvPwdLoginTitle = tvPwdLoginTitle;
		this.tvUserProtocol = tvUserProtocol;
	}

	/**
	 * Abstract, so the concrete binding for this layout decides how a new model is applied to the
	 * views.
	 */
	public abstract void setVm(@Nullable PwdLoginViewModel vm);

	@Nullable
	public PwdLoginViewModel getVm() {
		return mVm;
	}

	@NonNull
	public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the default binding component, null unless one was registered with DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is false, root only supplies layout parameters for the inflated root
		// view, as with LayoutInflater.inflate.
		return ViewDataBinding.<ActivityPwdLoginBinding>inflateInternal(inflater, R.layout.activity_pwd_login, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the inflated root is detached and gets no container layout
		// parameters.
		return ViewDataBinding.<ActivityPwdLoginBinding>inflateInternal(inflater, R.layout.activity_pwd_login, null, false, component);
	}

	@NonNull
	public static ActivityPwdLoginBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityPwdLoginBinding bind(@NonNull View view, @Nullable Object component) {
		// Expects a view tree inflated from R.layout.activity_pwd_login, for example one set with
		// setContentView.
		return (ActivityPwdLoginBinding)bind(component, view, R.layout.activity_pwd_login);
	}
}
