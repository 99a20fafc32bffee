/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.socialize): third-party sign-in. The sign-in
 * service (WeChat through Umeng) cannot be had here: a WeChat request is granted at once for this
 * device's WeChat identity (an openid made once and kept in the app's preferences "umeng_wechat",
 * a fresh access token each time): onStart, then onComplete, on the main thread. Other platforms
 * answer as the service does when the platform is not available: onStart, then onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    /**
     * The action reported with a user-info request.
     */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Context context = activity.getApplicationContext();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (platform == SHARE_MEDIA.WEIXIN) {
                    SharedPreferences prefs = context.getSharedPreferences("umeng_wechat", Context.MODE_PRIVATE);
                    String openid = prefs.getString("openid", null);
                    if (openid == null) {
                        openid = "wx-" + UUID.randomUUID().toString().replace("-", "");
                        prefs.edit().putString("openid", openid).apply();
                    }
                    Map<String, String> info = new HashMap<>();
                    info.put("openid", openid);
                    info.put("accessToken", UUID.randomUUID().toString().replace("-", ""));
                    listener.onComplete(platform, ACTION_GET_PROFILE, info);
                    return;
                }
                listener.onError(platform, ACTION_GET_PROFILE, new Throwable("登录服务不可用：" + platform));
            }
        });
    }

    /**
     * The stand-in starts no sign-in screen, so there is no result to hand on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
