/*
 * Holds the collection result as two lists: majors grouped under academies, and academies as flat
 * CollectMajorDetail entries.
 */
package com.velbenia.profile.resBean;

import java.util.List;

public class MyCollectRes {
    /**
     * Each entry can feed one MyCollegeItem group row.
     */
    private List<CollectMajor> majorList;
    private List<CollectMajorDetail> academyList;

    public List<CollectMajor> getMajorList() {
        return majorList;
    }

    public void setMajorList(List<CollectMajor> majorList) {
        this.majorList = majorList;
    }

    public List<CollectMajorDetail> getAcademyList() {
        return academyList;
    }

    public void setAcademyList(List<CollectMajorDetail> academyList) {
        this.academyList = academyList;
    }
}
