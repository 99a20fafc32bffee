/*
 * Holds the clock-in status result: the consecutive-day count, a state code and an attached
 * ClockInLog, filled from the response through plain getters and setters with no checks on the
 * values.
 */
package com.velbenia.profile.resBean;

public class ClockInRes {
    private int runningDays; //连续打卡天数
    private int state; //打卡状态
    private ClockInLog clockInLog; //打卡记录


    public int getRunningDays() {
        return runningDays;
    }

    public void setRunningDays(int runningDays) {
        this.runningDays = runningDays;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ClockInLog getClockInLog() {
        return clockInLog;
    }

    public void setClockInLog(ClockInLog clockInLog) {
        this.clockInLog = clockInLog;
    }
}
