package com.velbenia.xiaojing;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

import backend.Backend;

/**
 * The host's part of the start under Robolectric. ARouter finds its route tables by scanning the
 * APK's dex files, which this host has not got: its cache is given the scan's result (every class
 * of com.alibaba.android.arouter.routes) before the app starts. The backend stand-in is started on
 * loopback with its state fresh from the data file.
 */
public class TestXiaojingApplication extends XiaojingApplication {
    static final String[] ROUTE_TABLES = {"account", "base", "college", "home", "profile", "study"};

    @Override
    public void onCreate() {
        try {
            Backend.start().reset();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        HashSet<String> tables = new HashSet<>(Arrays.asList(
                "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"));
        for (String group : ROUTE_TABLES) {
            tables.add("com.alibaba.android.arouter.routes.ARouter$$Root$$" + group);
        }
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", tables)
                .putString("LAST_VERSION_NAME", BuildConfig.VERSION_NAME)
                .putInt("LAST_VERSION_CODE", BuildConfig.VERSION_CODE)
                .commit();
        super.onCreate();
        // ARouter's state is static and outlives one test: navigation without a context must use
        // this test's application.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.getInstance();
    }
}
