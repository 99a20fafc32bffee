/*
 * Groups the parts of a major detail response: the major, an int love value, its admission-score
 * records as AcceptRate items, and a list of MajorCollege entries.
 */
package com.velbenia.college.resBean;

import java.util.List;

public class MajorDetailRes {
    private MajorDetail majorDAO;
    private int love;
    /**
     * recruitmentDAOS reuses AcceptRate, the same type the score-line endpoint returns, so both
     * results share one shape.
     */
    private List<AcceptRate> recruitmentDAOS;
    private List<MajorCollege> majorDAOS;

    public List<MajorCollege> getMajorDAOS() {
        return majorDAOS;
    }

    public void setMajorDAOS(List<MajorCollege> majorDAOS) {
        this.majorDAOS = majorDAOS;
    }

    public int getLove() {
        return love;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public MajorDetail getMajorDAO() {
        return majorDAO;
    }

    public void setMajorDAO(MajorDetail majorDAO) {
        this.majorDAO = majorDAO;
    }

    public List<AcceptRate> getRecruitmentDAOS() {
        return recruitmentDAOS;
    }

    public void setRecruitmentDAOS(List<AcceptRate> recruitmentDAOS) {
        this.recruitmentDAOS = recruitmentDAOS;
    }
}
