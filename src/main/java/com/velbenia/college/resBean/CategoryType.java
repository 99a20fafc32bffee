/*
 * Carries one major category of a college and supplies its display text to the picker library
 * through IPickerViewData.
 */
package com.velbenia.college.resBean;

import com.contrarywind.interfaces.IPickerViewData;

public class CategoryType implements IPickerViewData {
    private int academyId;
    private int categoryId;
    private String majorCategoryName;
    private int majorId;
    /**
     * deleted is only stored and returned, and the picker text does not read it, so a deleted
     * category still shows its name if it is passed to the picker.
     */
    private boolean deleted;

    public int getAcademyId() {
        return academyId;
    }

    public void setAcademyId(int academyId) {
        this.academyId = academyId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getMajorCategoryName() {
        return majorCategoryName;
    }

    public void setMajorCategoryName(String majorCategoryName) {
        this.majorCategoryName = majorCategoryName;
    }

    public int getMajorId() {
        return majorId;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * The picker label is majorCategoryName, returned unchanged.
     */
    @Override
    public String getPickerViewText() {
        return majorCategoryName;
    }
}
