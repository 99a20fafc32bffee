/*
 * Binds the college detail header to a College and a CollegeDetailViewModel. The College fills
 * five TextViews with resource-formatted strings: address, code, telephone, postcode and category.
 * The view model is used only when one of three LinearLayouts is clicked, to open a dialog. setVm
 * and setCollege set separate dirty bits and request a rebind. executeBindings reads and clears
 * the bits under synchronized(this) and updates only the views those bits cover, and click
 * listeners are attached only on a full invalidation.
 */
package com.velbenia.college.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.college.BR;
import com.velbenia.college.R;
import com.velbenia.college.generated.callback.OnClickListener;

public class LayoutCollegeDetailHeadBindingImpl extends LayoutCollegeDetailHeadBinding implements com.velbenia.college.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 9 to 25. Slots 0 to 8 are the root, five TextViews and three
     * LinearLayouts found by tag, so mapBindings gets 26 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.iv_top, 11);
        sViewsWithIds.put(R.id.web_content, 12);
        sViewsWithIds.put(R.id.tv_chart_category, 13);
        sViewsWithIds.put(R.id.tv_chart_major, 14);
        sViewsWithIds.put(R.id.tv_enroll_num, 15);
        sViewsWithIds.put(R.id.bg_enroll_num, 16);
        sViewsWithIds.put(R.id.tv_enroll_line, 17);
        sViewsWithIds.put(R.id.bg_enroll_line, 18);
        sViewsWithIds.put(R.id.view_chart, 19);
        sViewsWithIds.put(R.id.tv_notify, 20);
        sViewsWithIds.put(R.id.bg_college_major, 21);
        sViewsWithIds.put(R.id.tv_major_title, 22);
        sViewsWithIds.put(R.id.tv_category, 23);
        sViewsWithIds.put(R.id.tv_major_sub_title, 24);
        sViewsWithIds.put(R.id.view_blank, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public LayoutCollegeDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot must match the superclass parameter order: bindings[21] is bgCollegeMajor and
     * bindings[12] the RecyclerWebView.
     */
    private LayoutCollegeDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[25]
            , (com.velbenia.college.widget.CollegeChart) bindings[19]
            , (com.velbenia.base.widget.RecyclerWebView) bindings[12]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.llCategory.setTag(null);
        this.llChartCategory.setTag(null);
        this.llChartMajor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCode.setTag(null);
        this.tvMobile.setTag(null);
        this.tvPostCode.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // The first full bind fills the texts and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks bindings with no variable dependency. Both the text mask 0x6 and the
                // listener mask 0x4 include it, so everything is redone.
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
        // Accepts vm and college. Any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.velbenia.college.viewmodel.CollegeDetailViewModel) variable);
        }
        else if (BR.college == variableId) {
            setCollege((com.velbenia.college.resBean.College) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velbenia.college.viewmodel.CollegeDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 alone matches neither executeBindings mask, so a new view model changes no view
            // and is seen only by later clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCollege(@Nullable com.velbenia.college.resBean.College College) {
        this.mCollege = College;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the five texts are reformatted on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.college);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter called during binding set a
        // new bit and schedule its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenia.college.viewmodel.CollegeDetailViewModel vm = mVm;
        com.velbenia.college.resBean.College college = mCollege;
        java.lang.String collegeGetAcademyCategoryName = null;
        java.lang.String collegeGetTelephone = null;
        java.lang.String collegeGetPostcode = null;
        java.lang.String collegeGetAcademyCode = null;
        java.lang.String collegeGetDetailAddress = null;

        // Example: setCollege alone gives 0x2, and 0x2 & 0x6 != 0, so the getters are read. After
        // setVm alone (0x1), this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null college leaves every value null, and the strings below are then formatted
                // with null arguments.
                if (college != null) {
                    // read college.getAcademyCategoryName()
                    collegeGetAcademyCategoryName = college.getAcademyCategoryName();
                    // read college.getTelephone()
                    collegeGetTelephone = college.getTelephone();
                    // read college.getPostcode()
                    collegeGetPostcode = college.getPostcode();
                    // read college.getAcademyCode()
                    collegeGetAcademyCode = college.getAcademyCode();
                    // read college.getDetailAddress()
                    collegeGetDetailAddress = college.getDetailAddress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each value is inserted into its own string resource through
            // getResources().getString, so the label wording comes from resources rather than from
            // College.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddress.getResources().getString(R.string.college_address, collegeGetDetailAddress));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, tvCode.getResources().getString(R.string.college_code, collegeGetAcademyCode));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, tvMobile.getResources().getString(R.string.college_telephone, collegeGetTelephone));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostCode, tvPostCode.getResources().getString(R.string.college_post_code, collegeGetPostcode));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvType.getResources().getString(R.string.college_type, collegeGetAcademyCategoryName));
        }
        // Listeners are attached only on a full invalidation. They still reach a later view model
        // because they read mVm when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llCategory.setOnClickListener(mCallback3);
            this.llChartCategory.setOnClickListener(mCallback1);
            this.llChartMajor.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velbenia.college.viewmodel.CollegeDetailViewModel vm = mVm;



        // mVm was read once into a local before the switch, so it cannot become null between the
        // check and the call. A click with no vm does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.showChartMajorDlg();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.showCategoryDlg();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.showChartCategoryDlg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): college
        flag 2 (0x4L): null
    flag mapping end*/
}
