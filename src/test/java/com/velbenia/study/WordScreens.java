package com.velbenia.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.view.ReciteWordActivity;
import com.velbenia.xiaojing.AppDriver;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.Backend;

/** What the word tests do on the screens: read, find by text, tap rows, wheels and speakers, follow jumps. */
final class WordScreens {
    private WordScreens() {
    }

    /** The recite-words home, once it shows the plan. */
    static ReciteWordActivity openPlan() {
        ReciteWordActivity a = Robolectric.buildActivity(ReciteWordActivity.class, new Intent()).setup().get();
        AppDriver.waitUntil(() -> a.findViewById(R.id.ll_plan).getVisibility() == View.VISIBLE
                && !text(a, R.id.tv_book_name).isEmpty());
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown view whose text (or, not being text, whose description) is that, or null. */
    static View byText(View root, String text) {
        boolean said = root instanceof TextView ? text.equals(((TextView) root).getText().toString())
                : text.equals(String.valueOf(root.getContentDescription()));
        if (said && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static void tap(Activity a, String text) {
        View[] v = new View[1];
        AppDriver.waitUntil(() -> (v[0] = byText(a.getWindow().getDecorView(), text)) != null);
        v[0].performClick();
    }

    /** The activity the screen starts next. */
    static Intent next(Activity a) {
        Intent[] box = new Intent[1];
        AppDriver.waitUntil(() -> (box[0] = shadowOf(a).getNextStartedActivity()) != null);
        return box[0];
    }

    static RecyclerView laidOut(RecyclerView rv, int rows) {
        AppDriver.waitUntil(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows;
        });
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the wheel one row below its middle, as a user picks the next value. */
    static void tapNextRow(View wheel) {
        float itemHeight = 16 * wheel.getResources().getDisplayMetrics().scaledDensity * 2.2f;
        float y = wheel.getHeight() / 2f + itemHeight;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** Measures and lays out the whole screen, as a frame does. */
    static void layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title_bar).findViewById(R.id.tv_title)).getText().toString();
    }

    /** The view of a page (fragment) of the screen whose arguments match, once it is there. */
    static View page(FragmentActivity a, Predicate<Bundle> which) {
        View[] v = new View[1];
        AppDriver.waitUntil(() -> {
            layout(a);
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getArguments() != null && which.test(f.getArguments())) {
                    v[0] = f.getView();
                    return true;
                }
            }
            return false;
        });
        return v[0];
    }

    static View wordPage(FragmentActivity a, String word) {
        return page(a, args -> args.getSerializable("word") instanceof WordDetail
                && word.equals(((WordDetail) args.getSerializable("word")).getWord()));
    }

    /**
     * Taps each speaker of a page (the views described as 发音) in turn: the screen's player must be prepared with
     * that accent's sound of the word and started, and the backend must serve that sound (a WAV).
     */
    static void speakersPlay(FragmentActivity a, View page, String word, String... accents) throws IOException {
        // This device's media player plays any sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ArrayList<View> speakers = new ArrayList<>();
        page.findViewsWithText(speakers, a.getString(R.string.play_sound), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(accents.length, speakers.size());
        for (int i = 0; i < accents.length; i++) {
            String url = backend().find("words", "word", word).get(accents[i]).getAsString();
            speakers.get(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowMediaPlayer player = shadowOf((MediaPlayer) ReflectionHelpers.getField(ReflectionHelpers.getField(a, "mViewModel"), "mediaPlayer"));
            assertEquals(DataSource.toDataSource(url), player.getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
            assertEquals("RIFF", new String(AppDriver.served(url, "audio/wav"), 0, 4, StandardCharsets.US_ASCII));
        }
    }

    static Backend backend() {
        try {
            return Backend.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The backend's progress rows of a plan. */
    static List<JsonObject> progress(int planId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : backend().table("wordProgress")) {
            if (e.getAsJsonObject().get("planId").getAsInt() == planId) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    static String meaning(String word) {
        return backend().find("words", "word", word).get("translationDetail").getAsString();
    }
}
