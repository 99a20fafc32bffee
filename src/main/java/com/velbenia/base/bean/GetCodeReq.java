/*
 * Request built once with the mobile number and code type; it has no setters or getters.
 */
package com.velbenia.base.bean;

/**
 * 获取短信验证码请求，type 为 RESET（找回密码）或 CHANGE（更换手机号）
 */
public class GetCodeReq {
    private String mobile;
    private String type;

    public GetCodeReq(String mobile, String type) {
        this.mobile = mobile;
        this.type = type;
    }
}
