package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/*
 * Stand-in for OnTimeSelectListener of Android-PickerView, written from the project's callers:
 * told the chosen date when a time picker is confirmed.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
