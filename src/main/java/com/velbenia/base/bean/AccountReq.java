/*
 * Request bean with the editable profile fields plus userId, filled only through setters. It has
 * no getters and checks no value it is given.
 */
package com.velbenia.base.bean;

/**
 * 保存个人资料请求
 */
public class AccountReq {
    /**
     * As ints, userId, gender and age stay 0 if their setters are never called.
     */
    private int userId;
    private int gender;
    private String nickName;
    private int age;
    private String avatar;
    private String academyName;
    private String enrollYear;
    private String englishLevel;
    private String majorName;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAcademyName(String academyName) {
        this.academyName = academyName;
    }

    public void setEnrollYear(String enrollYear) {
        this.enrollYear = enrollYear;
    }

    public void setEnglishLevel(String englishLevel) {
        this.englishLevel = englishLevel;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }
}
