/*
 * Declares the binding for the fragment_question layout, holding its fourteen views and three
 * bindable values: a Question, a total as an Integer, and a PaperDetailViewModel. Each value has a
 * getter here and an abstract setter that a subclass implements. Static inflate methods build the
 * layout from a LayoutInflater, and bind methods wrap an existing view. The overloads that take no
 * component use DataBindingUtil's default.
 */
package com.velbenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velbenia.home.R;
import com.velbenia.home.resBean.Question;
import com.velbenia.home.viewmodel.PaperDetailViewModel;

public abstract class FragmentQuestionBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View bgDash;
    @NonNull
    public final android.view.View bgNotify;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView ivDown;
    @NonNull
    public final android.widget.LinearLayout llOption;
    @NonNull
    public final android.widget.LinearLayout llQuestionIndex;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollQuestion;
    @NonNull
    public final android.widget.ScrollView scrollReadContent;
    /**
     * tvContent and tvQuestionContent are RecyclerWebView widgets, not TextViews, whatever their
     * prefix suggests.
     */
    @NonNull
    public final com.velbenia.base.widget.RecyclerWebView tvContent;
    @NonNull
    public final com.velbenia.base.widget.RecyclerWebView tvQuestionContent;
    @NonNull
    public final android.widget.TextView tvQuestionNotify;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected Question mQuestion;
    /**
     * mTotal is a boxed Integer, so it can be null and needs a null check before it is unboxed.
     */
    @Bindable
    protected Integer mTotal;
    @Bindable
    protected PaperDetailViewModel mVm;

    protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgDash
        , android.view.View bgNotify
        , android.widget.Button btnNext
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.ImageView ivDown
        , android.widget.LinearLayout llOption
        , android.widget.LinearLayout llQuestionIndex
        , androidx.core.widget.NestedScrollView scrollQuestion
        , android.widget.ScrollView scrollReadContent
        , com.velbenia.base.widget.RecyclerWebView tvContent
        , com.velbenia.base.widget.RecyclerWebView tvQuestionContent
        , android.widget.TextView tvQuestionNotify
        , android.widget.TextView tvTitle
    ) {
        // The views are taken in parameter order, and many share a type, so passing two of them
        // swapped would compile but bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgDash = bgDash;
        this.bgNotify = bgNotify;
        this.btnNext = btnNext;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ivDown = ivDown;
        this.llOption = llOption;
        this.llQuestionIndex = llQuestionIndex;
        this.scrollQuestion = scrollQuestion;
        this.scrollReadContent = scrollReadContent;
        this.tvContent = tvContent;
        this.tvQuestionContent = tvQuestionContent;
        this.tvQuestionNotify = tvQuestionNotify;
        this.tvTitle = tvTitle;
    }
    /**
     * Each setter is left to a subclass, which decides how a new value schedules view updates; the
     * getters only return the stored fields.
     */
    public abstract void setQuestion(@Nullable Question Question);
    @Nullable
    public Question getQuestion() {
        return mQuestion;
    }
    public abstract void setTotal(@Nullable Integer Total);
    @Nullable
    public Integer getTotal() {
        return mTotal;
    }
    public abstract void setVm(@Nullable PaperDetailViewModel Vm);
    @Nullable
    public PaperDetailViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; with attachToRoot false the tree is inflated but not
        // added to root.
        return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached and gets no layout parameters from
        // a container.
        return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
    }
    public static FragmentQuestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_question instead of creating a new tree.
        return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
    }
}
