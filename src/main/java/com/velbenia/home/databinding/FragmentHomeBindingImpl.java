/*
 * Drives the home screen's views from a HomeViewModel. It shows the marker under whichever of
 * three subjects vm.subjectIndex selects, and it forwards thirteen clicks to model methods. State
 * lives in mDirtyFlags: bit 0x1 records a subjectIndex change, 0x2 a new model from setVm, and 0x4
 * a full invalidation. Setters and observers set these bits and request a rebind, and
 * executeBindings later consumes them, re-registering the ObservableInt so later set calls return
 * through onFieldChange. Click listeners are made once in the constructor and attached when bit
 * 0x4 is set; each calls _internalCallbackOnClick, which reads mVm at click time.
 */
package com.velbenia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.BR;
import com.velbenia.home.R;
import com.velbenia.home.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets all thirteen OnClickListener objects share this one
 * instance. Each listener carries only a numeric source id, and _internalCallbackOnClick switches
 * on that id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.velbenia.home.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other bound layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no expression to array slots 20–36. Slots 0–19 go to views that
     * do carry bindings, which mapBindings finds through their tags; 37 slots are needed in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.guideline1, 21);
        sViewsWithIds.put(R.id.guideline2, 22);
        sViewsWithIds.put(R.id.banner, 23);
        sViewsWithIds.put(R.id.rv_indicator, 24);
        sViewsWithIds.put(R.id.ll_notice, 25);
        sViewsWithIds.put(R.id.tv_notice, 26);
        sViewsWithIds.put(R.id.bg_separator, 27);
        sViewsWithIds.put(R.id.ll_subject, 28);
        sViewsWithIds.put(R.id.tv_english, 29);
        sViewsWithIds.put(R.id.tv_math, 30);
        sViewsWithIds.put(R.id.tv_chinese, 31);
        sViewsWithIds.put(R.id.view_pager, 32);
        sViewsWithIds.put(R.id.ll_top_subject, 33);
        sViewsWithIds.put(R.id.tv_top_english, 34);
        sViewsWithIds.put(R.id.tv_top_math, 35);
        sViewsWithIds.put(R.id.tv_top_chinese, 36);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * The mboundView fields are views without an id that still carry bindings. The
     * ConstraintLayouts in even slots 8–18 are clickable subject tiles. The Views in odd slots
     * 9–19 are markers whose visibility follows subjectIndex, each paired with the tile in the
     * slot before it.
     */
    private final android.view.View mboundView11;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    private final android.view.View mboundView13;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    private final android.view.View mboundView15;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    private final android.view.View mboundView17;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    private final android.view.View mboundView19;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    private final android.view.View mboundView9;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each listener is created once and held for the binding's lifetime, so attaching it again
     * would not allocate anything. The number in a field name is its source id plus 24, e.g.
     * mCallback27 carries id 3.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated hierarchy from root and fills a 37-slot array. The private
     * constructor then casts each slot into its field.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 1 passed to the base class reserves local field 0, which executeBindings later
     * uses for vm.subjectIndex.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.velbenia.base.widget.JudgeNestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.paradoxie.autoscrolltextview.VerticalTextview) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            );
        // These tags marked the views for mapBindings; clearing them leaves each view's tag free
        // for app code once binding is done.
        this.bgSearch.setTag(null);
        this.ivMore.setTag(null);
        this.llBg.setTag(null);
        this.llQuestionBank.setTag(null);
        this.llRankGame.setTag(null);
        this.llReciteWord.setTag(null);
        this.llSelfstudyRoom.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvProvince.setTag(null);
        // Marks the root so DataBindingUtil.getBinding(root) can later find this binding from the
        // view alone.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        // Source ids 1–13 match the case labels in _internalCallbackOnClick; the order of creation
        // here does not matter.
        mCallback35 = new OnClickListener(this, 11);
        mCallback30 = new OnClickListener(this, 6);
        mCallback28 = new OnClickListener(this, 4);
        mCallback36 = new OnClickListener(this, 12);
        mCallback32 = new OnClickListener(this, 8);
        mCallback31 = new OnClickListener(this, 7);
        mCallback25 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 13);
        mCallback33 = new OnClickListener(this, 9);
        mCallback29 = new OnClickListener(this, 5);
        mCallback26 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 10);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass, which therefore sets the marker visibility and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.velbenia.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2, so the pass this schedules reads the new mVm. A
     * null model is accepted and leads to the index-0 defaults in executeBindings.
     */
    public void setVm(@Nullable com.velbenia.home.viewmodel.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // The views change only when the scheduled pass runs, or sooner if the caller invokes
        // executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubjectIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableInt reports its set calls with BR._all, so only that id marks bit 0x1; any
     * other field id is not treated as a change.
     */
    private boolean onChangeVmSubjectIndex(androidx.databinding.ObservableInt VmSubjectIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the flags and clearing them under the lock means a change that arrives
        // during this pass sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmSubjectIndex = null;
        com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
        int vmSubjectIndexGet = 0;
        boolean vmSubjectIndexInt2 = false;
        boolean vmSubjectIndexInt1 = false;
        boolean vmSubjectIndexInt0 = false;
        int vmSubjectIndexInt2ViewVISIBLEViewGONE = 0;
        int vmSubjectIndexInt1ViewVISIBLEViewGONE = 0;
        int vmSubjectIndexInt0ViewVISIBLEViewGONE = 0;

        // The mask 0x7 covers a subjectIndex change, a new model and a full invalidation, since
        // any of the three can change the selected index.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.subjectIndex
                    vmSubjectIndex = vm.subjectIndex;
                }
                // Called even when vmSubjectIndex is null: this drops the observer from a previous
                // model's field, so a replaced model's later changes stop reaching this binding.
                updateRegistration(0, vmSubjectIndex);

                // With no model or no field, vmSubjectIndexGet keeps its default of 0, so the
                // first subject's markers show as if it were selected.
                if (vmSubjectIndex != null) {
                    // read vm.subjectIndex.get()
                    vmSubjectIndexGet = vmSubjectIndex.get();
                }

                // read vm.subjectIndex.get() == 2
                vmSubjectIndexInt2 = (vmSubjectIndexGet) == (2);
                // read vm.subjectIndex.get() == 1
                vmSubjectIndexInt1 = (vmSubjectIndexGet) == (1);
                // read vm.subjectIndex.get() == 0
                vmSubjectIndexInt0 = (vmSubjectIndexGet) == (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmSubjectIndexInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmSubjectIndexInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmSubjectIndexInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // only the markers of the selected subject are visible
            vmSubjectIndexInt2ViewVISIBLEViewGONE = ((vmSubjectIndexInt2) ? (View.VISIBLE) : (View.GONE));
            // Example: a subjectIndex of 1 makes only Int1 true, giving VISIBLE for index-1
            // markers and GONE for the rest; a value such as 5 matches none, so every marker is
            // GONE.
            vmSubjectIndexInt1ViewVISIBLEViewGONE = ((vmSubjectIndexInt1) ? (View.VISIBLE) : (View.GONE));
            vmSubjectIndexInt0ViewVISIBLEViewGONE = ((vmSubjectIndexInt0) ? (View.VISIBLE) : (View.GONE));
        }

        // Markers 9 and 15 follow index 0, 11 and 17 follow index 1, and 13 and 19 follow index 2,
        // one marker per row of tiles.
        if ((dirtyFlags & 0x7L) != 0) {

                this.mboundView11.setVisibility(vmSubjectIndexInt1ViewVISIBLEViewGONE);
                this.mboundView13.setVisibility(vmSubjectIndexInt2ViewVISIBLEViewGONE);
                this.mboundView15.setVisibility(vmSubjectIndexInt0ViewVISIBLEViewGONE);
                this.mboundView17.setVisibility(vmSubjectIndexInt1ViewVISIBLEViewGONE);
                this.mboundView19.setVisibility(vmSubjectIndexInt2ViewVISIBLEViewGONE);
                this.mboundView9.setVisibility(vmSubjectIndexInt0ViewVISIBLEViewGONE);
        }
        // Runs only on the first pass or after invalidateAll, not after setVm. This is enough
        // because the listeners look up mVm when clicked, so a later model takes effect without
        // attaching them again.
        if ((dirtyFlags & 0x4L) != 0) {

                this.bgSearch.setOnClickListener(mCallback27);
                this.ivMore.setOnClickListener(mCallback26);
                this.llQuestionBank.setOnClickListener(mCallback31);
                this.llRankGame.setOnClickListener(mCallback30);
                this.llReciteWord.setOnClickListener(mCallback29);
                this.llSelfstudyRoom.setOnClickListener(mCallback28);
                this.mboundView10.setOnClickListener(mCallback33);
                this.mboundView12.setOnClickListener(mCallback34);
                this.mboundView14.setOnClickListener(mCallback35);
                this.mboundView16.setOnClickListener(mCallback36);
                this.mboundView18.setOnClickListener(mCallback37);
                this.mboundView8.setOnClickListener(mCallback32);
                this.tvProvince.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1–7 call the seven single actions; 8–10 and 11–13 both call clickSubject with 0, 1
        // and 2, so the two rows of tiles select the same three subjects.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // A click that arrives while no model is set does nothing at all.
                if (vmJavaLangObjectNull) {
                    // vm.chooseProvince()

                    vm.chooseProvince();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clickCollection()

                    vm.clickCollection();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.searchQuestion()

                    vm.searchQuestion();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clickStudyRoom()

                    vm.clickStudyRoom();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clickReciteWord()

                    vm.clickReciteWord();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clickRankGame()

                    vm.clickRankGame();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clickQuestionBank()

                    vm.clickQuestionBank();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Sent from tile slot 8; tile 14 (id 11) sends the same index 0.
                    vm.clickSubject(0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickSubject(1);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickSubject(2);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickSubject(0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickSubject(1);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.velbenia.home.viewmodel.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickSubject(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
