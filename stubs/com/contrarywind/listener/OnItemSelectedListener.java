package com.contrarywind.listener;

/*
 * Stand-in for OnItemSelectedListener of WheelView (Android-PickerView), written from the
 * project's callers: told the index the user has moved a wheel to.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
