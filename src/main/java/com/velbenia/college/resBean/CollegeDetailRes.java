/*
 * Groups the parts of a college detail response: the college itself, an int love value, its
 * majors, and a score-line list, with both lists typed as MajorName.
 */
package com.velbenia.college.resBean;

import java.util.List;

public class CollegeDetailRes {
    private int love;
    private List<MajorName> majorDAOS;

    public int getLove() {
        return love;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public List<MajorName> getMajorDAOS() {
        return majorDAOS;
    }

    public void setMajorDAOS(List<MajorName> majorDAOS) {
        this.majorDAOS = majorDAOS;
    }

    public College getAcademyDAO() {
        return academyDAO;
    }

    public void setAcademyDAO(College academyDAO) {
        this.academyDAO = academyDAO;
    }

    public List<MajorName> getMajorScoreLineList() {
        return majorScoreLineList;
    }

    public void setMajorScoreLineList(List<MajorName> majorScoreLineList) {
        this.majorScoreLineList = majorScoreLineList;
    }

    /**
     * Java allows fields to follow the accessors that use them, so placing these two here changes
     * nothing.
     */
    private College academyDAO;
    private List<MajorName> majorScoreLineList;
}
