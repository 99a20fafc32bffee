package com.velbenia.college.resBean;

import java.util.List;

/**
 * The reply to getAccountCollege: one page of colleges grouped by province; total counts the
 * items that page and limit run over.
 */
public class AccountCollegeRes {
    private int page;
    private int total;
    private List<CollegeInProvince> specialFamilysearchBoxes;

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<CollegeInProvince> getSpecialFamilysearchBoxes() {
        return specialFamilysearchBoxes;
    }
}
