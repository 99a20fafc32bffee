/*
 * One read-only entry of the ranking list: its position, the avatar, nick name, academy name, name
 * and competitionDangradeStar.
 */
package com.velbenia.home.resBean;

/**
 * One row of the rank list.
 */
public class RankPer {

    /**
     * An int, so an entry whose rank was never filled reads 0.
     */
    private int rank;
    private String avatar;
    private String nickName;
    private String academyName;
    private String name;
    private int competitionDangradeStar;

    public int getRank() {
        return rank;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAcademyName() {
        return academyName;
    }

    public String getName() {
        return name;
    }

    public int getCompetitionDangradeStar() {
        return competitionDangradeStar;
    }
}
