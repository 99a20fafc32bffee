/*
 * Groups WeChat ids, contact values and one shared IWXAPI handle.
 */
package com.velbenia.base.constant;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class AppConstant {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Static and non-final, it stays null until some code assigns it.
     */
    public static IWXAPI wx_api;
    //小程序原始ID
    public static final String LITTLE_APP_ID = "YOUR_LITTLE_APP_ID";
    public static String EMAIL = "support@mail.example";
    public static String WECHAT_CODE = "https://cdn.example/wechat.png";

}
