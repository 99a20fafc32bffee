/*
 * Holds the fields of a campus partner application, filled only through setters with no getters,
 * so unset strings stay null and unset ints stay 0.
 */
package com.velbenia.profile.reqBean;

/**
 * 校园合伙人申请
 */
public class ApplyPartnerReq {
    private String name;
    private int userId;
    private String mobile;
    private String code;
    private int academyId;

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAcademyId(int academyId) {
        this.academyId = academyId;
    }
}
