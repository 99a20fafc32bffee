package com.contrarywind.interfaces;

/*
 * Stand-in for IPickerViewData of WheelView (Android-PickerView), written from the project's
 * callers: a bean shown in a wheel or option picker by this text instead of its toString().
 */
public interface IPickerViewData {

    String getPickerViewText();
}
