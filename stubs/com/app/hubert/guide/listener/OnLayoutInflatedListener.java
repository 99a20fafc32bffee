package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/*
 * Stand-in for OnLayoutInflatedListener of NewbieGuide, written from the project's callers: told
 * when a guide page's layout has been inflated, so the page can wire its buttons to the controller.
 */
public interface OnLayoutInflatedListener {

    void onLayoutInflated(View view, Controller controller);
}
