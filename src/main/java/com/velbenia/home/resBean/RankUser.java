/*
 * The current user's standings: an overall rank, province, city and academy ranks each paired with
 * a today* value, the competitionDangradeStar count, and name, nick name and avatar, all
 * read-only.
 */
package com.velbenia.home.resBean;

/**
 * The user's own ranks; a negative today*Rank means the rank went down today.
 */
public class RankUser {

    private int rank;
    private int provinceRank;
    /**
     * A value of 0 can't be told apart from a field that was never filled, since both read as the
     * int default.
     */
    private int todayProvinceRank;
    private int cityRank;
    private int todayCityRank;
    private int academyRank;
    private int todayAcademyRank;
    private int competitionDangradeStar;
    private String name;
    private String nickName;
    private String avatar;

    public int getRank() {
        return rank;
    }

    public int getProvinceRank() {
        return provinceRank;
    }

    public int getTodayProvinceRank() {
        return todayProvinceRank;
    }

    public int getCityRank() {
        return cityRank;
    }

    public int getTodayCityRank() {
        return todayCityRank;
    }

    public int getAcademyRank() {
        return academyRank;
    }

    public int getTodayAcademyRank() {
        return todayAcademyRank;
    }

    public int getCompetitionDangradeStar() {
        return competitionDangradeStar;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
