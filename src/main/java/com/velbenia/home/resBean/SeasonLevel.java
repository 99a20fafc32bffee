/*
 * Plain record for one season level: an id, a dan grand id, a protect card count, and strings for
 * title, medal URL, add time and dan grade name, each behind a getter and setter.
 */
package com.velbenia.home.resBean;

public class SeasonLevel {

    private int id;
    private int danGrandId;
    /**
     * A plain int, so a negative count is accepted and an unset one reads 0.
     */
    private int protectCardCount;
    private String title;
    private String medalUrl;
    /**
     * Kept as raw text, with no date parsing or format check on set or get.
     */
    private String addTime;
    private String danGradeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDanGrandId() {
        return danGrandId;
    }

    public void setDanGrandId(int danGrandId) {
        this.danGrandId = danGrandId;
    }

    public int getProtectCardCount() {
        return protectCardCount;
    }

    public void setProtectCardCount(int protectCardCount) {
        this.protectCardCount = protectCardCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getDanGradeName() {
        return danGradeName;
    }

    public void setDanGradeName(String danGradeName) {
        this.danGradeName = danGradeName;
    }
}
