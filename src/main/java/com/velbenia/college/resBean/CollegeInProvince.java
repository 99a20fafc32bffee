/*
 * Pairs a province name with its colleges; getAcademyDAOS returns the stored list itself, null
 * when never filled.
 */
package com.velbenia.college.resBean;

import java.util.List;

/**
 * The colleges of one province.
 */
public class CollegeInProvince {
    private String cityName;
    private List<College> academyDAOS;

    public String getCityName() {
        return cityName;
    }

    public List<College> getAcademyDAOS() {
        return academyDAOS;
    }
}
