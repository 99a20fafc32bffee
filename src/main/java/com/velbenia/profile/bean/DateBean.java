package com.velbenia.profile.bean;

/**
 * One cell of the clock-in calendar. date is "yyyy-MM-dd" and day the day number; both are empty
 * for the blank cells before the first day. todayStatus: 1 past, 2 today, 3 future. status: -1 no
 * record, 0 clocked in, 1 made up.
 */
public class DateBean {
    private String date;
    private String day;
    private boolean select;
    private int todayStatus;
    private int status;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getTodayStatus() {
        return todayStatus;
    }

    public void setTodayStatus(int todayStatus) {
        this.todayStatus = todayStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
