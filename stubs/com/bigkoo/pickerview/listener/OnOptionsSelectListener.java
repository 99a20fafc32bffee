package com.bigkoo.pickerview.listener;

import android.view.View;

/*
 * Stand-in for OnOptionsSelectListener of Android-PickerView, written from the project's callers:
 * told the chosen option when an option picker is confirmed. The project's pickers have one
 * column, so options2 and options3 are 0.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
