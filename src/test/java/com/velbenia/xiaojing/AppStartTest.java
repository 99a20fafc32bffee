/*
 * Walks the launch path from SplashActivity: the consent dialog, the confirm dialog shown after
 * one refusal, and the move to MainActivity, then a visitor tapping the study tab. Activities are
 * built by the tests themselves, and the started intents are read from Robolectric shadows rather
 * than launched. The print helper writes the non-empty texts a screen shows to standard output
 * under a label.
 */
package com.velbenia.xiaojing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velbenia.account.dialog.ConfirmProtocolDialog;
import com.velbenia.account.dialog.ProtocolDialog;
import com.velbenia.account.view.LoginActivity;
import com.velbenia.base.context.ContextWrapper;
import com.velbenia.home.view.MainActivity;
import com.velbenia.home.widget.bottomBar.SegmentBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The app's start as a new user meets it, from the manifest's launcher. The first test is also the
 * README's start command: it prints what the screens it reaches show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class AppStartTest {

    @Test
    public void firstLaunchAsksConsentThenOpensTheMainScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first launch, the latest dialog must be the consent dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof ProtocolDialog);
        print("launcher", consent.getWindow().getDecorView());

        // Agreeing makes the splash start MainActivity and finish itself.
        consent.findViewById(com.velbenia.account.R.id.btn_positive).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits until the question map has arrived from the backend, where key "1" maps to 单选题.
        AppDriver.waitUntil(() -> !ContextWrapper.getQuestionMap().isEmpty());
        assertEquals("单选题", ContextWrapper.getQuestionMap().get("1"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("HomeFragment"));
        // The home page shows the backend's subject categories.
        AppDriver.waitUntil(() -> AppDriver.shownTexts(main.getWindow().getDecorView()).contains("英语语法"));
        print("main screen", main.getWindow().getDecorView());
    }

    /**
     * One refusal brings up ConfirmProtocolDialog; refusing it too finishes the splash without
     * starting any screen.
     */
    @Test
    public void refusingTwiceLeavesAndAgreeingIsRemembered() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(com.velbenia.account.R.id.btn_negative).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmProtocolDialog);
        confirm.findViewById(com.velbenia.account.R.id.btn_negative).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A fresh splash again asks for consent, and agreeing after the confirm dialog starts the
        // next screen.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(com.velbenia.account.R.id.btn_negative).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velbenia.account.R.id.btn_positive).performClick();
        assertNotNull(shadowOf(splash).getNextStartedActivity());

        // A second start goes straight to the main screen.
        ShadowDialog.reset();
        // Dialogs were reset just before this start, so a null latest dialog shows this start
        // asked nothing.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void visitorTappingStudyIsSentToLogin() {
        // No sign-in is done in this test, so the main screen runs as a visitor.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SegmentBar segment = main.findViewById(com.velbenia.home.R.id.segment);
        // Child 2 of the segment bar is the tab that sends a visitor to login.
        segment.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries the main screen's route and the tapped index 2, and the tab
        // itself stays unselected.
        assertEquals("/home/MainActivity", login.getStringExtra("toUrl"));
        assertEquals(2, login.getIntExtra("index", -1));
        assertFalse(segment.getChildAt(2).isSelected());
    }

    /**
     * Drops empty texts and joins the rest with " | " after the screen's label in brackets.
     */
    private static void print(String screen, View root) {
        List<String> texts = AppDriver.shownTexts(root);
        texts.removeIf(String::isEmpty);
        System.out.println("[" + screen + "] " + String.join(" | ", texts));
    }
}
