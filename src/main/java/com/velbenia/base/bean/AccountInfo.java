/*
 * Holds a user's profile as an observable bean. Each setter writes its field and then calls
 * notifyPropertyChanged with the matching BR id, so views bound to that getter refresh. Since it
 * is also Serializable, the whole object can be put into an extra and read back on another screen.
 */
package com.velbenia.base.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.velbenia.base.BR;

import java.io.Serializable;

/**
 * 个人资料。Setters notify the bound screens, and the bean travels between screens as the
 * Serializable extra "account".
 */
public class AccountInfo extends BaseObservable implements Serializable {

    private String nickName;
    /**
     * 0 未知，1 男，2 女
     */
    private int gender;
    private int age;
    private String avatar;
    private String academyName;
    private String majorName;
    private String enrollYear;
    /**
     * 英语要求的字典值；englishRequirementName 是它的名称
     */
    private String englishLevel;
    private String englishRequirementName;
    private int runningDays;
    private boolean unReadMessage;
    private String username;
    /**
     * true 可以申请注销；false 已申请注销（可撤回）
     */
    private boolean accountStatus;

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        // The notification comes after the write, so a listener that calls the getter sees the new
        // value.
        notifyPropertyChanged(BR.nickName);
    }

    @Bindable
    public int getGender() {
        return gender;
    }

    /**
     * The code is stored as given; nothing here limits it to 0, 1 or 2.
     */
    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    @Bindable
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    @Bindable
    public String getAcademyName() {
        return academyName;
    }

    public void setAcademyName(String academyName) {
        this.academyName = academyName;
        notifyPropertyChanged(BR.academyName);
    }

    @Bindable
    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
        notifyPropertyChanged(BR.majorName);
    }

    @Bindable
    public String getEnrollYear() {
        return enrollYear;
    }

    public void setEnrollYear(String enrollYear) {
        this.enrollYear = enrollYear;
        notifyPropertyChanged(BR.enrollYear);
    }

    @Bindable
    public String getEnglishLevel() {
        return englishLevel;
    }

    public void setEnglishLevel(String englishLevel) {
        this.englishLevel = englishLevel;
        notifyPropertyChanged(BR.englishLevel);
    }

    @Bindable
    public String getEnglishRequirementName() {
        return englishRequirementName;
    }

    /**
     * Written on its own; nothing here keeps this name in step with englishLevel.
     */
    public void setEnglishRequirementName(String englishRequirementName) {
        this.englishRequirementName = englishRequirementName;
        notifyPropertyChanged(BR.englishRequirementName);
    }

    @Bindable
    public int getRunningDays() {
        return runningDays;
    }

    @Bindable
    public boolean isUnReadMessage() {
        return unReadMessage;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public boolean isAccountStatus() {
        return accountStatus;
    }
}
