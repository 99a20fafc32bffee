package com.velbenia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbenia.home.view.MainActivity;
import com.velbenia.xiaojing.AppDriver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * What the profile tests do as a user: open the profile tab, follow the screen a tap started,
 * find a row by its label.
 */
final class ProfileScreens {
    private ProfileScreens() {
    }

    /** Signs in as user 1 of the backend's data and opens the main screen on the profile tab. */
    static MainActivity openProfileTab() {
        AppDriver.signIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", MainActivity.TAB_PROFILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView nick = main.findViewById(R.id.tv_nick_name);
        AppDriver.waitUntil(() -> nick.getText().length() > 0);
        return main;
    }

    /** The activity the last tap started from the given one, started in its turn. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return start(next(from), screen);
    }

    /** The screen the last tap asked for (the request is posted to the main thread). */
    static Intent next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    static <T extends Activity> T start(Intent intent, Class<T> screen) {
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(new Intent(RuntimeEnvironment.getApplication(), screen), screen);
    }

    /** The first view under root showing exactly this text. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The backend stand-in's state, to read what the server did. */
    static Backend backend() {
        try {
            return Backend.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the row whose label shows this text. */
    static void tapRow(Activity screen, String label) {
        TextView found = withText(screen.getWindow().getDecorView(), label);
        assertNotNull("no row " + label, found);
        ((View) found.getParent()).performClick();
    }
}
