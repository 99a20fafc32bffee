package com.velbenia.xiaojing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velbenia.base.utils.storage.PersistDataUtil;

import org.robolectric.Shadows;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * What the tests do as a user's device would: wait for answers, sign in and fetch what the backend serves.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /**
     * Runs the main looper until the condition holds: answers from the backend arrive on other
     * threads and are posted to the main thread.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The body of a file the backend serves at the URL, whose content type (parameters aside) must be that one. */
    public static byte[] served(String url, String type) throws IOException {
        HttpURLConnection file = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(type, file.getContentType().split(";")[0]);
        try (InputStream in = file.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** Leaves the app signed in as a user of the backend's data, as a login does. */
    public static void signIn(int userId) {
        JsonObject user;
        try {
            user = Backend.start().find("users", "id", String.valueOf(userId));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String token = "token-" + userId;
        user.addProperty("token", token);
        PersistDataUtil.setToken(token);
        PersistDataUtil.setUserId(userId);
        PersistDataUtil.setNickName(user.get("nickName").getAsString());
    }

    /** The texts a user sees under the view: those of its shown text views, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
