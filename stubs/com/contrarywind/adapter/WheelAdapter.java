package com.contrarywind.adapter;

/*
 * Stand-in for WheelAdapter of WheelView (Android-PickerView), written from the project's callers:
 * the items a WheelView scrolls through.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
