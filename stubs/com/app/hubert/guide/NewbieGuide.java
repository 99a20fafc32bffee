package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

/*
 * Stand-in for NewbieGuide (the first-run guide overlay library), written from the project's
 * callers: with(...) starts a guide for a screen; see Builder and Controller.
 */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * The guide covers the fragment's activity.
     */
    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }
}
