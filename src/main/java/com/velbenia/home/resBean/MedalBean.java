/*
 * Serializable bundle of a SeasonInfo, a SeasonUserInfo and a people count, each behind a plain
 * getter and setter.
 */
package com.velbenia.home.resBean;

import java.io.Serializable;

/**
 * Java serialization also writes the referenced SeasonInfo and SeasonUserInfo, so writeObject
 * throws NotSerializableException unless those types are Serializable or the fields are null.
 */
public class MedalBean implements Serializable {

    private SeasonInfo competitionSeason;
    private int peopleNum;
    private SeasonUserInfo userCompetitionSeason;

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public SeasonUserInfo getUserCompetitionSeason() {
        return userCompetitionSeason;
    }

    public void setUserCompetitionSeason(SeasonUserInfo userCompetitionSeason) {
        this.userCompetitionSeason = userCompetitionSeason;
    }

    public SeasonInfo getCompetitionSeason() {
        return competitionSeason;
    }

    public void setCompetitionSeason(SeasonInfo competitionSeason) {
        this.competitionSeason = competitionSeason;
    }
}
