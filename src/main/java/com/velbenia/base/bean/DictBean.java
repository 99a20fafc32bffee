/*
 * A dictionary entry that a picker lists by its label while the code keeps its value.
 */
package com.velbenia.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 字典项：dictValue 为值，dictLabel 为显示名称（选择器显示名称）
 */
public class DictBean implements IPickerViewData {
    private String dictValue;
    private String dictLabel;

    public String getDictValue() {
        return dictValue;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    /**
     * Returns the label, not the value, so picker rows read as names.
     */
    @Override
    public String getPickerViewText() {
        return dictLabel;
    }
}
