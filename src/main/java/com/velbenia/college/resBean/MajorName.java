/*
 * Represents one major as returned by the major-name and college-detail endpoints, and serves as a
 * picker row by returning majorName as its label.
 */
package com.velbenia.college.resBean;

import com.contrarywind.interfaces.IPickerViewData;

public class MajorName implements IPickerViewData {
    private int id;
    private String majorName;
    /**
     * majorCategoryId and categoryDAO are set separately, and nothing here ties the id to the
     * nested category object.
     */
    private int majorCategoryId;
    private MajorCategory categoryDAO;
    private boolean deleted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public int getMajorCategoryId() {
        return majorCategoryId;
    }

    public void setMajorCategoryId(int majorCategoryId) {
        this.majorCategoryId = majorCategoryId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public MajorCategory getCategoryDAO() {
        return categoryDAO;
    }

    public void setCategoryDAO(MajorCategory categoryDAO) {
        this.categoryDAO = categoryDAO;
    }

    /**
     * The label is the bare majorName without id or category, so two majors with the same name
     * show identical rows.
     */
    @Override
    public String getPickerViewText() {
        return majorName;
    }
}
