/*
 * Stand-in for Umeng analytics' AnalyticsConfig (com.umeng.umsdk common/analytics): the analytics
 * service cannot be had here. Only the channel lookup the app calls is kept; it reads the
 * manifest's UMENG_CHANNEL meta-data, as the service does.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AnalyticsConfig {

    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    /**
     * Never null: a missing meta-data entry reads as "Unknown".
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get(CHANNEL_KEY);
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "Unknown";
    }
}
