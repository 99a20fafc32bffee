/*
 * Binds the invite-friend fragment layout: three TextViews show text built from a MyAmountRes, and
 * three others forward clicks to an InvitationViewModel read at click time. Each setter records a
 * dirty bit and requests a rebind; executeBindings takes and clears the bits under the lock, then
 * refreshes only the groups whose bits are set. The click listener objects are made once in the
 * constructor and attached on the first bind, which invalidateAll marks with bit 0x4.
 */
package com.velbenia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.profile.BR;
import com.velbenia.profile.R;

/**
 * Fills the wallet texts from myAmount and forwards the withdraw, invite and rules clicks to the
 * shared view model.
 */
public class FragmentInviteFriendBindingImpl extends FragmentInviteFriendBinding implements com.velbenia.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has no expression; its slot 7 follows the tagged views 0 to 6, so mapBindings
        // is sized 8.
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor, not the slot order, so any
        // change to slots must keep this pairing; the 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, so the views no longer
        // carry layout markers.
        this.mboundView0.setTag(null);
        this.tvInvite.setTag(null);
        this.tvRule.setTag(null);
        this.tvUserWallet.setTag(null);
        this.tvWithdraw.setTag(null);
        this.tvWithdrawNotice.setTag(null);
        this.tvWithdrawal.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.velbenia.profile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velbenia.profile.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.velbenia.profile.generated.callback.OnClickListener(this, 3);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 attaches the click listeners and, being inside 0x5, fills the texts.
                mDirtyFlags = 0x4L;
        }
        // Only schedules the bind; views change when the pending bindings execute, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after only setVm (bit 0x2) this reports true even though no
            // view will change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myAmount == variableId) {
            setMyAmount((com.velbenia.profile.resBean.MyAmountRes) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velbenia.profile.viewmodel.InvitationViewModel) variable);
        }
        else {
            // An unknown id is reported back as false so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so the next bind refreshes the three texts but does not reattach
     * listeners: 0x1 & 0x5 is nonzero, 0x1 & 0x4 is zero.
     */
    public void setMyAmount(@Nullable com.velbenia.profile.resBean.MyAmountRes MyAmount) {
        this.mMyAmount = MyAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that myAmount was replaced, separately from the view
        // refresh.
        notifyPropertyChanged(BR.myAmount);
        super.requestRebind();
    }

    public void setVm(@Nullable com.velbenia.profile.viewmodel.InvitationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Clicks read mVm when they happen, so no view depends on this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the MyAmountRes after it is set do not rebind; call setMyAmount
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during the bind adds its bit to a
            // fresh set and causes another pass.
            mDirtyFlags = 0;
        }
        com.velbenia.profile.resBean.MyAmountRes myAmount = mMyAmount;
        java.lang.String myAmountUserWallet = null;
        java.lang.String myAmountWithdrawalText = null;
        java.lang.String myAmountWithdrawNoticeText = null;

        // Mask 0x5 covers a new myAmount (0x1) and the first bind (0x4); a bind from setVm alone
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null myAmount leaves all three texts empty.
                if (myAmount != null) {
                    // read myAmount.userWallet
                    myAmountUserWallet = myAmount.getUserWallet();
                    // read @string/withdrawal_amount(myAmount.withdrawal)
                    myAmountWithdrawalText = tvWithdrawal.getResources().getString(R.string.withdrawal_amount, myAmount.getWithdrawal());
                    // read @string/withdraw_notice(myAmount.minBalanceLimit, myAmount.serviceChargeAmount)
                    myAmountWithdrawNoticeText = tvWithdrawNotice.getResources().getString(R.string.withdraw_notice, myAmount.getMinBalanceLimit(), myAmount.getServiceChargeAmount());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null value, as left by a null myAmount, empties the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserWallet, myAmountUserWallet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawal, myAmountWithdrawalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawNotice, myAmountWithdrawNoticeText);
        }
        // Only the first bind attaches listeners; later binds keep the same callback objects on
        // the views.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvWithdraw.setOnClickListener(mCallback1);
            this.tvInvite.setOnClickListener(mCallback2);
            this.tvRule.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for withdraw,
        // 2 for invite, 3 for the rules.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.InvitationViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is copied to a local once, so a setVm on another thread cannot null it
                // between the check and the call; with no vm the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.jumpWithdraw();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.InvitationViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Type 0 asks for the invite-friend poster.
                    vm.inviteFriend(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.velbenia.profile.viewmodel.InvitationViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Like the other two cases, this goes to the view model current when the click
                    // happens, not the one present at bind time.
                    vm.jumpInviteRule();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myAmount
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
