/*
 * Holds the getCollegeInProvince response: two separate lists of CollegeInProvince entries, the
 * type that a ProvinceItem group displays.
 */
package com.velbenia.college.resBean;

import java.util.List;

public class SelectCollegeRes {

    /**
     * The two lists are independent, and nothing here merges them or removes a province that
     * appears in both.
     */
    private List<CollegeInProvince> specialFamilysearchBoxes;
    private List<CollegeInProvince> capitalFamilysearchBoxes;

    public List<CollegeInProvince> getSpecialFamilysearchBoxes() {
        return specialFamilysearchBoxes;
    }

    public void setSpecialFamilysearchBoxes(List<CollegeInProvince> specialFamilysearchBoxes) {
        this.specialFamilysearchBoxes = specialFamilysearchBoxes;
    }

    public List<CollegeInProvince> getCapitalFamilysearchBoxes() {
        return capitalFamilysearchBoxes;
    }

    public void setCapitalFamilysearchBoxes(List<CollegeInProvince> capitalFamilysearchBoxes) {
        this.capitalFamilysearchBoxes = capitalFamilysearchBoxes;
    }

}
