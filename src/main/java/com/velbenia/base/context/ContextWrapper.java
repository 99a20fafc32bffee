/*
 * Holds process-wide static state: the context and version name stored by init, a lazily created
 * shared string map, and a lazily built broadcast PendingIntent. init must run before getPIntent,
 * because getPIntent dereferences the stored context.
 */
package com.velbenia.base.context;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * 静态的全局context
 */
public class ContextWrapper {

    private static Context baseApplication;
    private static String versionName;
    private static Map<String, String> mQuestionMap;

    private static PendingIntent mPIntent;

    /**
     * Each call replaces both stored values, so the most recent init wins.
     */
    public static void init(Context context, String appVersion) {
        baseApplication = context;
        versionName = appVersion;
    }

    public static Context getContext() {
        return baseApplication;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static Map<String, String> getQuestionMap() {
        // The map is created on first access, and every caller after that reads and writes the
        // same mutable instance.
        if (mQuestionMap == null) {
            mQuestionMap = new HashMap<>();
        }
        return mQuestionMap;
    }

    public static PendingIntent getPIntent() {
        // The PendingIntent is built only on the first call and then cached, so request code 0 and
        // the two flags stay fixed for the life of the process.
        if (mPIntent == null) {
            //创建一个PendingIntent，
            // Aimed at this app's package, so the manifest's TaskReceiver gets it on Android 8+.
            Intent intent = new Intent("com.velbenia.xiaojing.task.finish").setPackage(baseApplication.getPackageName());
            mPIntent = PendingIntent.getBroadcast(baseApplication, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return mPIntent;
    }


}
