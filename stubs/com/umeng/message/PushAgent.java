/*
 * Stand-in for Umeng push's PushAgent (com.umeng.umsdk:push): the push service cannot be had
 * here, so starting it does nothing.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Reports an app start to the push service; with no service there is nothing to report.
     */
    public void onAppStart() {
    }
}
