package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/*
 * Stand-in for OptionsPickerView of Android-PickerView, written from the project's callers: a
 * one-column picker over a list (IPickerViewData items show getPickerViewText(), others
 * toString()), starting at the option given to setSelectOptions (else the first). Confirm calls
 * onOptionsSelect(index, 0, 0, confirm button); an empty list reports nothing.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> items;
    private int option1;
    private WheelView wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void setSelectOptions(int option1) {
        this.option1 = option1;
    }

    @Override
    protected View createContent() {
        wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        if (items != null && option1 >= 0 && option1 < items.size()) {
            wheel.setCurrentItem(option1);
        }
        return wheel;
    }

    @Override
    protected void onConfirm(View confirmView) {
        if (listener == null || items == null || items.isEmpty()) {
            return;
        }
        listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, confirmView);
    }
}
