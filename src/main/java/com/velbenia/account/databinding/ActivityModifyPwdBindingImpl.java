/*
 * Connects the password-change layout to ModifyPwdViewModel in both directions. Model strings flow
 * into the three password fields, and each edit flows back into the matching model field. A bit
 * mask records what changed: setVm and invalidateAll set bits and request a rebind, and
 * executeBindings later clears the mask and applies only the work those bits select. Click
 * listeners on the three eye icons and the submit button all route into one callback that switches
 * on a source id and calls the model. Every handler reads mVm at the moment it runs and does
 * nothing while it is null.
 */
package com.velbenia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenia.account.BR;
import com.velbenia.account.R;

@SuppressWarnings("unchecked")
public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding implements com.velbenia.account.generated.callback.OnClickListener.Listener {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps view ids to slots 8 to 18 of the bindings array, for views that have an id but
		// carry no expression. Slots 0 to 7 are the root and the views with expressions, found
		// through their binding tags.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.guideline1, 8);
		sViewsWithIds.put(R.id.guideline2, 9);
		sViewsWithIds.put(R.id.title_bar, 10);
		sViewsWithIds.put(R.id.tv_modify_pwd_title, 11);
		sViewsWithIds.put(R.id.bg_old_pwd, 12);
		sViewsWithIds.put(R.id.iv_old_pwd, 13);
		sViewsWithIds.put(R.id.bg_pwd, 14);
		sViewsWithIds.put(R.id.iv_pwd, 15);
		sViewsWithIds.put(R.id.bg_confirm_pwd, 16);
		sViewsWithIds.put(R.id.iv_confirm_pwd, 17);
		sViewsWithIds.put(R.id.tv_notify, 18);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public ActivityModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Walks the inflated tree once and returns 19 slots, one per tracked view, which the
		// private constructor casts into fields.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}
	private ActivityModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed fields: the model's strings are read as plain fields in executeBindings,
		// so no change listeners are registered on the model.
		super(bindingComponent, root, 0
			, (android.view.View) bindings[16]
			, (android.view.View) bindings[12]
			, (android.view.View) bindings[14]
			, (android.widget.Button) bindings[7]
			, (com.velbenia.base.widget.WithClearEditText) bindings[6]
			, (com.velbenia.base.widget.WithClearEditText) bindings[2]
			, (com.velbenia.base.widget.WithClearEditText) bindings[4]
			, (androidx.constraintlayout.widget.Guideline) bindings[8]
			, (androidx.constraintlayout.widget.Guideline) bindings[9]
			, (android.widget.ImageView) bindings[17]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.ImageView) bindings[3]
			, (com.velbenia.base.widget.TitleBar) bindings[10]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[18]
			);
		// Clears the tags that were used to locate the expression views during mapping.
		this.btnLogin.setTag(null);
		this.etConfirmPwd.setTag(null);
		this.etOldPwd.setTag(null);
		this.etPwd.setTag(null);
		this.ivConfirmSee.setTag(null);
		this.ivOldSee.setTag(null);
		this.ivSee.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Associates this binding with the root view, so DataBindingUtil.getBinding(root) can find
		// it later.
		setRootTag(root);
		// listeners
		mCallback15 = new com.velbenia.account.generated.callback.OnClickListener(this, 3);
		// The second argument is the source id passed back to _internalCallbackOnClick. Id 1 is
		// the old-password eye, 2 the new-password eye, 3 the confirm eye and 4 the submit button,
		// matching the views each listener is set on in executeBindings.
		mCallback13 = new com.velbenia.account.generated.callback.OnClickListener(this, 1);
		mCallback16 = new com.velbenia.account.generated.callback.OnClickListener(this, 4);
		mCallback14 = new com.velbenia.account.generated.callback.OnClickListener(this, 2);
		// Starts from the full-refresh bit, so the first executeBindings attaches the listeners
		// and text watchers.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the mask rather than OR-ing into it. This drops the initial all-ones
				// value and leaves only 0x2, the bit meaning everything.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the vm variable is known; any other id leaves the binding unchanged and returns
		// false.
		if (BR.vm == variableId) {
			setVm((com.velbenia.account.viewmodel.ModifyPwdViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setVm(@Nullable com.velbenia.account.viewmodel.ModifyPwdViewModel Vm) {
		this.mVm = Vm;
		synchronized(this) {
			// Bit 0x1 means the model changed. The next executeBindings refills the three fields
			// from it but does not reattach listeners.
			mDirtyFlags |= 0x1L;
		}
		// Lets observers of the binding's own vm property react to the change.
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so no field change can make the binding dirty.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The mask is snapshotted and cleared under the lock. A setVm racing with this pass
			// then sets fresh bits that schedule another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String vmConfirmPwd = null;
		java.lang.String vmOldPwd = null;
		java.lang.String vmPwd = null;
		com.velbenia.account.viewmodel.ModifyPwdViewModel vm = mVm;

		// 0x3 covers a model change (0x1) or a full refresh (0x2). Example: after setVm alone,
		// dirtyFlags is 0x1. Then 0x1 & 0x3 is nonzero, so the strings are read, while 0x1 & 0x2
		// is zero, so the listener block below is skipped.
		if ((dirtyFlags & 0x3L) != 0) {



				// With a null model the three strings stay null, and the fields are then given
				// null text.
				if (vm != null) {
					// read vm.pwd
					vmPwd = vm.pwd;
					// read vm.oldPwd
					vmOldPwd = vm.oldPwd;
					// read vm.confirmPwd
					vmConfirmPwd = vm.confirmPwd;
				}
		}
		// Runs only on a full refresh, since the listeners and watchers never change. Each watcher
		// calls its inverse listener whenever its field's text changes.
		if ((dirtyFlags & 0x2L) != 0) {

			this.btnLogin.setOnClickListener(mCallback16);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPwdandroidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
			this.ivConfirmSee.setOnClickListener(mCallback15);
			this.ivOldSee.setOnClickListener(mCallback13);
			this.ivSee.setOnClickListener(mCallback14);
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// TextViewBindingAdapter.setText leaves a field alone when its text already matches
			// the value, so the cursor is not disturbed while the user types.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, vmConfirmPwd);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPwd, vmOldPwd);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPwd);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// vm
		com.velbenia.account.viewmodel.ModifyPwdViewModel vm = mVm;
		// vm != null
		boolean vmJavaLangObjectNull = false;
		// vm != null
		boolean vmJavaLangObjectNull1 = false;
		// vm != null
		boolean vmJavaLangObjectNull2 = false;
		// vm != null
		boolean vmJavaLangObjectNull3 = false;



		// Each case re-checks the local copy of mVm, so a click before setVm, or after
		// setVm(null), is ignored.
		switch(sourceId) {
			case 1: {
				// vm != null
				vmJavaLangObjectNull3 = (vm) != (null);
				// vm != null
				if (vmJavaLangObjectNull3) {




					vm.clickOldPwdEye();
				}
				break;
			}
			case 2: {
				// vm != null
				vmJavaLangObjectNull2 = (vm) != (null);
				// vm != null
				if (vmJavaLangObjectNull2) {




					vm.clickPwdEye();
				}
				break;
			}
			case 3: {
				// vm != null
				vmJavaLangObjectNull1 = (vm) != (null);
				// vm != null
				if (vmJavaLangObjectNull1) {




					vm.clickConfirmPwdEye();
				}
				break;
			}
			case 4: {
				// vm != null
				vmJavaLangObjectNull = (vm) != (null);
				// vm != null
				if (vmJavaLangObjectNull) {




					// By this point the inverse listeners have already copied each field's latest
					// text into pwd, oldPwd and confirmPwd on the model.
					vm.modifyPwd();
				}
				break;
			}
		}
	}
	// Inverse Binding Event Handlers
	private androidx.databinding.InverseBindingListener etConfirmPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of vm.confirmPwd
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
			// localize variables for thread safety
			// vm
			com.velbenia.account.viewmodel.ModifyPwdViewModel vm = mVm;
			// vm != null
			boolean vmJavaLangObjectNull = false;



			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {




				// Writes straight to the model field without setting a dirty bit, so no rebind
				// pushes the same text back into the field.
				vm.confirmPwd = ((java.lang.String) callbackArg_0);
			}
		}
	};
	private androidx.databinding.InverseBindingListener etOldPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of vm.oldPwd
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPwd);
			// localize variables for thread safety
			// vm
			com.velbenia.account.viewmodel.ModifyPwdViewModel vm = mVm;
			// vm != null
			boolean vmJavaLangObjectNull = false;



			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {




				// Same one-way write-back as the confirm field, with the same null-model guard.
				vm.oldPwd = ((java.lang.String) callbackArg_0);
			}
		}
	};
	private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of vm.pwd
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
			// localize variables for thread safety
			// vm != null
			boolean vmJavaLangObjectNull = false;
			// vm
			com.velbenia.account.viewmodel.ModifyPwdViewModel vm = mVm;



			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {




				// Same one-way write-back, here for the new password.
				vm.pwd = ((java.lang.String) callbackArg_0);
			}
		}
	};
	// Listeners
	private final android.view.View.OnClickListener mCallback15;
	private final android.view.View.OnClickListener mCallback13;
	private final android.view.View.OnClickListener mCallback16;
	private final android.view.View.OnClickListener mCallback14;
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
