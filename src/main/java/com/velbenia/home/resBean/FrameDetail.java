/*
 * Serializable record tying a competition season id and a dan grading id to a picture URL, with
 * its own id, all through plain accessors.
 */
package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so changing the fields
 * makes earlier serialized forms unreadable.
 */
public class FrameDetail implements Serializable{

    private int id;
    private int competitionSeasonId;
    private int danGradingId;
    private String picUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompetitionSeasonId() {
        return competitionSeasonId;
    }

    public void setCompetitionSeasonId(int competitionSeasonId) {
        this.competitionSeasonId = competitionSeasonId;
    }

    public int getDanGradingId() {
        return danGradingId;
    }

    public void setDanGradingId(int danGradingId) {
        this.danGradingId = danGradingId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
