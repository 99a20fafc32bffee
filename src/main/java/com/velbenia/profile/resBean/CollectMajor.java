/*
 * Represents one academy in the collection result, with its name, its id and the list of collected
 * majors under it.
 */
package com.velbenia.profile.resBean;

import java.util.List;

public class CollectMajor {
    private String academyName;
    /**
     * MyCollegeItem builds its child rows from this list, one row per entry.
     */
    private List<CollectMajorDetail> preferSchools;
    private int academyId;

    public String getAcademyName() {
        return academyName;
    }

    public void setAcademyName(String academyName) {
        this.academyName = academyName;
    }

    public List<CollectMajorDetail> getPreferSchools() {
        return preferSchools;
    }

    public void setPreferSchools(List<CollectMajorDetail> preferSchools) {
        this.preferSchools = preferSchools;
    }

    public int getAcademyId() {
        return academyId;
    }

    public void setAcademyId(int academyId) {
        this.academyId = academyId;
    }
}
