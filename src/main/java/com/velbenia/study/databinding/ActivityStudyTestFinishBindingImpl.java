/*
 * Turns a test result, the tested word count and share figures into three formatted text lines,
 * and sends the share button's click to the view model. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock, then redraws only the text views whose inputs changed. invalidateAll sets a separate
 * bit that every text block and the listener setup test, so a full refresh redraws everything.
 */
package com.velbenia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenia.study.BR;
import com.velbenia.study.R;

/**
 * Shows how many words were tested and answered right, and the share card figures. The share
 * button asks the view model to open the share dialog.
 */
public class ActivityStudyTestFinishBindingImpl extends ActivityStudyTestFinishBinding implements com.velbenia.study.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views without expressions to their slots in the bindings array. Slots 0 to 4 hold
        // the bound views found by their layout tags, so the eight slots passed to mapBindings
        // cover indexes 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.ll_share, 6);
        sViewsWithIds.put(R.id.iv_code, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ActivityStudyTestFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an array of eight views, which
        // the private constructor then casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStudyTestFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velbenia.base.widget.TitleBar) bindings[5]
            );
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.btnShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.velbenia.study.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the text views stay unfilled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them. Bit 0x10 is part of every
                // mask in executeBindings, so the next pass recomputes all three texts and sets
                // the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable
        // went unused.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velbenia.study.viewmodel.StudyTestFinishViewModel) variable);
        }
        else if (BR.result == variableId) {
            setResult((com.velbenia.study.resBean.StudyTestResult) variable);
        }
        else if (BR.size == variableId) {
            // The cast unboxes an Integer, so passing null for size throws NullPointerException
            // here.
            setSize((int) variable);
        }
        else if (BR.share == variableId) {
            setShare((com.velbenia.study.resBean.WordShareRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.velbenia.study.viewmodel.StudyTestFinishViewModel Vm) {
        // No text depends on vm alone, so bit 0x1 is in no mask; the click handler reads mVm at
        // click time instead.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setResult(@Nullable com.velbenia.study.resBean.StudyTestResult Result) {
        // Bit 0x2 falls inside mask 0x16, so a new result redraws only the first text line.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    public void setSize(int Size) {
        // Bit 0x4 is also inside 0x16, because the first line needs both size and the correct
        // count.
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    public void setShare(@Nullable com.velbenia.study.resBean.WordShareRes Share) {
        // Bit 0x8 falls inside 0x18 but not 0x16, so a new share object redraws the day and number
        // lines and leaves the result line alone.
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.share);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count passed to super is 0, so
        // nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.study.viewmodel.StudyTestFinishViewModel vm = mVm;
        com.velbenia.study.resBean.StudyTestResult result = mResult;
        int size = mSize;
        com.velbenia.study.resBean.WordShareRes share = mShare;
        java.lang.String resultText = null;
        int resultCorrectCount = 0;
        java.lang.String shareDayText = null;
        int shareDay = 0;
        int shareNum = 0;
        java.lang.String shareNumText = null;

        // Example: with size 20 and a result whose correct count is 15, test_result is formatted
        // with 20 then 15. A null result still formats, using 0 as the count.
        if ((dirtyFlags & 0x16L) != 0) {
            if (result != null) {
                // read result.correctCount
                resultCorrectCount = result.getCorrectCount();
            }
            // read @string/test_result
            resultText = mboundView1.getResources().getString(R.string.test_result, size, resultCorrectCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null share leaves day and number at 0, so both lines still show formatted text
            // with zeros.
            if (share != null) {
                // read share.day
                shareDay = share.getDay();
                // read share.num
                shareNum = share.getNum();
            }
            // read @string/share_day
            shareDayText = mboundView2.getResources().getString(R.string.share_day, shareDay);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read @string/share_num
            shareNumText = mboundView3.getResources().getString(R.string.share_num, shareNum);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Done only on a full refresh, since the listener object never changes and reads the
            // view model only when clicked.
            this.btnShare.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resultText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shareDayText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shareNumText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velbenia.study.viewmodel.StudyTestFinishViewModel vm = mVm;
                // Reading mVm once into a local keeps the null check and the call on the same
                // object. A click before setVm does nothing.
                if ((vm) != (null)) {
                    vm.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): result
        flag 2 (0x4L): size
        flag 3 (0x8L): share
        flag 4 (0x10L): null
    flag mapping end*/
}
