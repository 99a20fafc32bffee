/*
 * Mirrors the activity base for fragments. onCreateView inflates the subclass layout, obtains the
 * view model from the host activity's store and wires the same loading, toast, jump and finish
 * events; onViewCreated then calls setBindings. Because the view model is scoped to the activity,
 * fragments of that activity asking for the same class share one instance with each other and with
 * the activity. Finish events close the host activity, not just the fragment.
 */
package com.velbenia.base.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.model.FinishBean;
import com.velbenia.base.model.JumpBean;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.viewmodel.BaseViewModel;

public abstract class BaseFragment<B extends ViewDataBinding, T extends BaseViewModel> extends Fragment {

    /**
     * 数据绑定
     */
    protected B mBinding;

    /**
     * 视图模型
     */
    protected T mViewModel;

    /**
     * Base进度条Dialog
     */
    private Dialog mBaseProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        mViewModel = ViewModelProviders.of(getActivity()).get(getViewModelClass());
        // Observers are tied to the fragment's view lifecycle, so they stop with its view rather
        // than with the fragment.
        initInternalObserver();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Dismissing and clearing the reference means any later showProgress builds a new dialog.
        if (mBaseProgressDialog != null) {
            mBaseProgressDialog.dismiss();
            mBaseProgressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * 设置视图模型内部观察者
     */
    private void initInternalObserver() {

        mViewModel.loadingEvent.observe(getViewLifecycleOwner(), (Boolean isShow) -> {
            if(isShow){
                showProgress();
            }else{
                hideProgress();
            }
        });

        mViewModel.emptyEvent.observe(getViewLifecycleOwner(), (Boolean isShow) -> {

        });

        mViewModel.toastEvent.observe(getViewLifecycleOwner(), (String message) -> {
            Toast.makeText(ContextWrapper.getContext(), message, Toast.LENGTH_LONG).show();
        });

        mViewModel.jumpEvent.observe(getViewLifecycleOwner(), (JumpBean jumpBean) -> {
            if (jumpBean == null) {
                return;
            }
            if (TextUtils.isEmpty(jumpBean.getUrl())) {
                return;
            }
            // Unlike the activity version, greenChannel is not called here, so ARouter
            // interceptors apply to these jumps.
            Postcard postcard = ARouter.getInstance().build(jumpBean.getUrl());
            if (jumpBean.getBundle() != null) {
                postcard = postcard.with(jumpBean.getBundle());
            }
            // Navigation goes through the host activity, so with a nonzero request code the result
            // arrives in the activity's onActivityResult.
            if (jumpBean.getRequestCode() != 0) {
                postcard.navigation(getActivity(), jumpBean.getRequestCode());
            } else {
                postcard.navigation(getActivity());
            }
        });

        mViewModel.finishEvent.observe(getViewLifecycleOwner(), (FinishBean finishBean) -> {
            // When the fragment has no attached activity, the finish event is ignored.
            if (getActivity() != null) {
                if (finishBean.getData() == null) {
                    getActivity().setResult(finishBean.getResultCode());
                } else {
                    getActivity().setResult(finishBean.getResultCode(), finishBean.getData());
                }
                getActivity().finish();
            }
        });
    }

    /**
     * 显示进度条
     */
    private void showProgress() {
        // Created lazily from the host activity and reused; the null check covers creation
        // returning nothing.
        if (mBaseProgressDialog == null) {
            mBaseProgressDialog = AppUtil.createLoadingDialog(getActivity());
        }
        if (mBaseProgressDialog != null) {
            mBaseProgressDialog.show();
        }
    }

    /**
     * 隐藏进度条
     */
    private void hideProgress() {
        if (mBaseProgressDialog != null) {
            mBaseProgressDialog.dismiss();
        }
    }

    protected abstract int getLayoutResId();

    protected abstract Class<T> getViewModelClass();

    protected abstract void setBindings();
}
