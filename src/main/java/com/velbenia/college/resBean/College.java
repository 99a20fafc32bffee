/*
 * Holds one college read-only: every field has a getter but there are no setters or constructor
 * arguments, so its values are only those filled into the fields from outside, and an unset int
 * reads 0 and an unset string null.
 */
package com.velbenia.college.resBean;

/**
 * One college. The list, the province tree and the detail header each read a part of it.
 */
public class College {
    private int id;
    private String academyName;
    private String schoolBadge;
    private String academyDesc;
    /**
     * An int count, so a missing value reads 0 rather than null.
     */
    private int giveALike;
    private String homePagePicUrl;
    private String academyCode;
    private String academyCategoryName;
    private String detailAddress;
    /**
     * Postcode and telephone are strings, so leading zeros and separators survive as sent.
     */
    private String postcode;
    private String telephone;

    public int getId() {
        return id;
    }

    public String getAcademyName() {
        return academyName;
    }

    public String getSchoolBadge() {
        return schoolBadge;
    }

    public String getAcademyDesc() {
        return academyDesc;
    }

    public int getGiveALike() {
        return giveALike;
    }

    public String getHomePagePicUrl() {
        return homePagePicUrl;
    }

    public String getAcademyCode() {
        return academyCode;
    }

    public String getAcademyCategoryName() {
        return academyCategoryName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getTelephone() {
        return telephone;
    }
}
