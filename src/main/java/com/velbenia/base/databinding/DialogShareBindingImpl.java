/*
 * Concrete binding for dialog_share. mapBindings walks the inflated tree into an eight-slot array,
 * using the table below for the seven id-only views and slot 0 for the root; the private
 * constructor casts each slot into the matching field of DialogShareBinding. No data is bound, so
 * the life of the binding is only the dirty flag: set to 0x1 by invalidateAll at the end of
 * construction, then cleared by the scheduled executeBindings.
 */
package com.velbenia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.R;

@SuppressWarnings("unchecked")
public class DialogShareBindingImpl extends DialogShareBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Every view is id-only and takes slots 1 to 7, with slot 0 as the root, so mapBindings
		// is given a size of 8.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.iv_share, 1);
		sViewsWithIds.put(R.id.ll_qq, 2);
		sViewsWithIds.put(R.id.ll_save, 3);
		sViewsWithIds.put(R.id.ll_wechat, 4);
		sViewsWithIds.put(R.id.ll_wechat_circle, 5);
		sViewsWithIds.put(R.id.ll_weibo, 6);
		sViewsWithIds.put(R.id.tv_cancel, 7);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Size 8 is one root slot plus the seven ids in the table; a slot whose id is not found in
		// the tree stays null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the table's slot numbers and the parent constructor's parameter order,
		// which must stay aligned: swapping two lines would put, for example, the save row into
		// llQq.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.TextView) bindings[7]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clearing the root's binding tag and then calling setRootTag lets
		// DataBindingUtil.getBinding find this binding from the root view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The lock guards the flags shared with hasPendingBindings and the later
				// executeBindings.
				mDirtyFlags = 0x1L;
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
		// The layout declares no variables, so the arguments are ignored and true is returned
		// whatever the id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
