/*
 * Gives subclassing view models a set of one-shot UI events (loading, empty state, toast,
 * navigation, finish) that the screen observes and acts on. Each helper only builds a value and
 * posts it to the matching event, so the screen decides how to react. The jumpActivity overloads
 * all funnel into the three-argument form, which fills in a null bundle and request code 0 when
 * they are left out.
 */
package com.velbenia.base.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.interfaces.ViewBehavior;
import com.velbenia.base.model.FinishBean;
import com.velbenia.base.model.JumpBean;

/**
 * @Description: viewmodel基类
 */
public abstract class BaseViewModel extends ViewModel implements ViewBehavior {

    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<JumpBean> jumpEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FinishBean> finishEvent = new SingleLiveEvent<>();

    public void showLoadingUI(boolean show) {
        loadingEvent.postValue(show);
    }

    public void showEmptyUI(boolean show) {
        emptyEvent.postValue(show);
    }

    public void showToast(String msg) {
        toastEvent.postValue(msg);
    }

    public void showToast(int resId) {
        // The string is resolved through the app-wide context from ContextWrapper, not a screen
        // context, so this works without an attached view.
        showToast(ContextWrapper.getContext().getResources().getString(resId));
    }

    public void jumpActivity(String url) {
        jumpActivity(url, null, 0);
    }

    public void jumpActivity(String url, Bundle bundle) {
        jumpActivity(url, bundle, 0);
    }

    public void jumpActivity(String url, int requestCode) {
        jumpActivity(url, null, requestCode);
    }

    /**
     * Route, extras and request code travel together in one JumpBean, so the observer gets
     * everything it needs to start the screen in a single event.
     */
    public void jumpActivity(String url, Bundle bundle, int requestCode) {
        jumpEvent.postValue(new JumpBean(url, bundle, requestCode));
    }

    public void finishActivity() {
        // -1 is the value of Activity.RESULT_OK, so the plain form finishes with an OK result and
        // no data intent.
        finishEvent.postValue(new FinishBean(-1, null));
    }

    public void finishActivity(int resultCode, Intent intent) {
        finishEvent.postValue(new FinishBean(resultCode, intent));
    }
}
