/*
 * Supplies the shared skeleton for data-bound activities. onCreate inflates the subclass layout
 * into mBinding, fetches this activity's view model of the class the subclass names, then hands
 * control to doCreateView. After that it injects router fields, collects every EditText in the
 * window for the touch handler, and wires the view model's loading, toast, jump and finish events
 * to a progress dialog, toasts, ARouter navigation and finish(). Subclasses supply the three
 * abstract methods and may also call showProgress and hideProgress directly.
 */
package com.velbenia.base.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velbenia.base.model.FinishBean;
import com.velbenia.base.model.JumpBean;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<B extends ViewDataBinding, T extends BaseViewModel> extends AppCompatActivity {

    protected B mBinding;

    protected T mViewModel;

    /**
     * Base进度条Dialog
     */
    private Dialog mBaseProgressDialog;

    /**
     * 表单控件集合（全局OnTouch隐藏软键盘通过表单判空）
     */
    private List<View> mEditViewList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mViewModel = ViewModelProviders.of(this).get(getViewModelClass());

        // Binding and view model are assigned before this call, so subclasses can use both here;
        // ARouter injection runs only afterwards, so fields it fills are not yet set inside
        // doCreateView.
        doCreateView(savedInstanceState);

        ARouter.getInstance().inject(this);

        // The window is scanned once, after doCreateView has built the layout, so EditTexts added
        // to the view tree later are missing from the list the touch handler checks.
        mEditViewList = getEditViewList(getWindow().getDecorView());

        initInternalObserver();

        // 统计应用启动数据
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A dialog still on screen is dismissed before destruction so its window is not leaked.
        if (mBaseProgressDialog != null && mBaseProgressDialog.isShowing()) {
            mBaseProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs on every touch before normal dispatch, with the coordinates truncated to int; the
        // super result is returned unchanged, so this check never consumes the event.
        AppUtil.checkNeedHideSoftInput(this,(int)event.getX(),(int)event.getY(),mEditViewList);
        return super.dispatchTouchEvent(event);
    }

    /**
     *  加载表单控件集合（ EditText ）
     */
    private List<View> getEditViewList(View view) {
        // Depth-first walk that adds each EditText child and then searches that child's own
        // subtree. Example: a LinearLayout holding an EditText and a FrameLayout with a second
        // EditText yields both, the outer one first. A view that is not a ViewGroup gives an empty
        // list.
        List<View> editViewList = new ArrayList<>();

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view ;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i) ;
                if(child instanceof EditText){
                    editViewList.add(child);
                }
                editViewList.addAll(getEditViewList(child)) ;
            }
        }

        return editViewList ;
    }

    /**
     * 设置视图模型内部观察者
     */
    private void initInternalObserver() {

        mViewModel.loadingEvent.observe(this, (Boolean isShow) -> {
            if(isShow){
                showProgress();
            }else{
                hideProgress();;
            }
        });

        mViewModel.emptyEvent.observe(this, (Boolean isShow) -> {

        });

        mViewModel.toastEvent.observe(this, (String message) -> {
            Toast.makeText(BaseActivity.this, message, Toast.LENGTH_LONG).show();
        });

        mViewModel.jumpEvent.observe(this, (JumpBean jumpBean) -> {
            if (jumpBean == null) {
                return;
            }
            if (TextUtils.isEmpty(jumpBean.getUrl())) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build(jumpBean.getUrl());
            if (jumpBean.getBundle() != null) {
                postcard = postcard.with(jumpBean.getBundle());
            }
            // greenChannel makes ARouter skip its interceptors for this jump.
            postcard.greenChannel();
            // A request code of 0 means a plain start; any other value starts for a result
            // delivered back to this activity.
            if (jumpBean.getRequestCode() != 0) {
                postcard.navigation(BaseActivity.this, jumpBean.getRequestCode());
            } else {
                postcard.navigation(BaseActivity.this);
            }
        });

        mViewModel.finishEvent.observe(this, (FinishBean finishBean) -> {
            if (finishBean.getData() == null) {
                // The overload without an Intent is used when no data is supplied; in both cases
                // the activity then finishes.
                setResult(finishBean.getResultCode());
            } else {
                setResult(finishBean.getResultCode(), finishBean.getData());
            }
            finish();
        });
    }

    /**
     * 显示进度条
     */
    public void showProgress() {
        // The dialog is built lazily on first use and reused afterwards; the second check covers
        // creation returning null.
        if (mBaseProgressDialog == null) {
            mBaseProgressDialog = AppUtil.createLoadingDialog(this);
        }
        if (mBaseProgressDialog != null) {
            mBaseProgressDialog.show();
        }
    }

    /**
     * 隐藏进度条
     */
    public void hideProgress() {
        if (mBaseProgressDialog != null) {
            mBaseProgressDialog.dismiss();
        }
    }

    protected abstract int getLayoutResId();

    protected abstract Class<T> getViewModelClass();

    protected abstract void doCreateView(@Nullable Bundle savedInstanceState);
}
