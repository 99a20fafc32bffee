/*
 * One season's id, name, start and end times, grading description and advance rule, all read-only
 * and Serializable so it can be passed whole.
 */
package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * One season; startTime and endTime start "yyyy-MM-dd".
 */
public class SeasonInfo implements Serializable {

    private int id;
    private String name;
    /**
     * The date part alone is the first ten characters, for example startTime.substring(0, 10).
     */
    private String startTime;
    private String endTime;
    private String danGradingDesc;
    private String advanceRule;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDanGradingDesc() {
        return danGradingDesc;
    }

    public String getAdvanceRule() {
        return advanceRule;
    }
}
