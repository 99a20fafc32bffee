/*
 * Declares what a screen provides to shared logic: toggling its empty and loading states, showing
 * toasts by text or resource id, navigating by route string with an optional bundle and request
 * code, and finishing with or without a result.
 */
package com.velbenia.base.interfaces;

import android.content.Intent;
import android.os.Bundle;

public interface ViewBehavior {

    void showEmptyUI(boolean UIToshow);

    void showLoadingUI(boolean UIToshow);

    void showToast(String msg);

    void showToast(int resId);

    void jumpActivity(String navUrl, Bundle bundle, int requestCode);

    void jumpActivity(String navUrl, Bundle bundle);

    void jumpActivity(String navUrl, int requestCode);

    void jumpActivity(String navUrl);

    void finishActivity(int resultCode, final Intent data);

    void finishActivity();
}
