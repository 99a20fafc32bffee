package com.velbenia.account;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens as their routes do and closes them after the test, so that what they leave
 * running (code countdowns, players) ends with it.
 */
public final class Screens {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller;
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Already closed by the test.
            }
        }
        OPENED.clear();
    }
}
