/*
 * Drives MainActivity under Robolectric against the in-process test backend, checking the tab
 * gates, the update prompt and the province chooser. open builds and sets up the screen, then
 * blocks until the view model has account info or nobody is logged in. tapTab clicks a child of
 * the segment bar and drains the main looper so the fragment switch has landed. shownTab then
 * reads the single visible tab. Tests change backend rows before calling open, because the screen
 * reads them while it loads, and each test decides on login before opening.
 */
package com.velbenia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.velbenia.base.bean.Province;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.MainViewModel;
import com.velbenia.home.view.ChooseProvinceActivity;
import com.velbenia.home.view.MainActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * The main screen: its tabs and their gates, the update prompt and the current province.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class MainScreenJobsTest {

    /**
     * Returns the backend row whose id matches. Tests edit the returned object in place and read
     * it back after the app writes, so it is used as the live row rather than a snapshot.
     */
    private static JsonObject db(String table, int id) throws Exception {
        return Backend.start().find(table, "id", String.valueOf(id));
    }

    private static MainActivity open(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        MainViewModel vm = ViewModelProviders.of(activity).get(MainViewModel.class);
        // Either condition ends the wait, so a visitor does not block: a logged-out user never
        // gets accountInfo filled.
        AppDriver.waitUntil(() -> vm.accountInfo != null || !PersistDataUtil.isLogin());
        return activity;
    }

    private static void tapTab(MainActivity activity, int index) {
        ViewGroup bar = activity.findViewById(R.id.segment);
        bar.getChildAt(index).performClick();
        // performClick only queues the tab switch; idling the main looper runs the fragment
        // transaction so shownTab sees the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The tag (simple class name) of the one tab fragment shown. */
    private static String shownTab(MainActivity activity) {
        // Stays null when no fragment is visible; a second visible fragment fails the assertion,
        // which catches a switch that left the old tab showing.
        String shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                assertNull("one tab at a time", shown);
                shown = f.getTag();
            }
        }
        return shown;
    }

    @Test
    public void tabsSwitchBehindTheirGates() throws Exception {
        // A visitor sees the home page; the other tabs ask for a login that comes back to them.
        MainActivity visitor = open(new Intent());
        assertEquals("HomeFragment", shownTab(visitor));
        tapTab(visitor, MainActivity.TAB_PROFILE);
        // getNextStartedActivity consumes the intent, so each launch is checked exactly once.
        Intent login = shadowOf(visitor).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName().endsWith("LoginActivity"));
        // toUrl and index together let the login screen send the user back to the profile tab they
        // asked for.
        assertEquals("/home/MainActivity", login.getStringExtra("toUrl"));
        assertEquals(MainActivity.TAB_PROFILE, login.getIntExtra("index", -1));
        // The gated tap must not switch the fragment behind the login prompt.
        assertEquals("HomeFragment", shownTab(visitor));

        // Signed in, with an academy: study, college and profile switch in place.
        AppDriver.signIn(1);
        // The controller is kept so a new intent can be delivered to this same activity later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity activity = main.get();
        MainViewModel vm = ViewModelProviders.of(activity).get(MainViewModel.class);
        AppDriver.waitUntil(() -> vm.accountInfo != null);
        tapTab(activity, MainActivity.TAB_STUDY);
        assertEquals("StudyFragment", shownTab(activity));
        tapTab(activity, MainActivity.TAB_COLLEGE);
        assertEquals("CollegeFragment", shownTab(activity));
        tapTab(activity, MainActivity.TAB_HOME);
        assertEquals("HomeFragment", shownTab(activity));
        // Null proves that the signed-in taps switched tabs in place without launching any screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Another screen chooses the tab through index.
        main.newIntent(new Intent().putExtra("index", MainActivity.TAB_PROFILE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("ProfileFragment", shownTab(activity));
        // A fresh launch with index honours it as well, not only a new intent.
        assertEquals("StudyFragment", shownTab(open(new Intent().putExtra("index", MainActivity.TAB_STUDY))));
    }

    @Test
    public void collegeTabWantsAnAcademyFirst() throws Exception {
        AppDriver.signIn(1);
        // The academy is removed before open, so the account the screen loads has none.
        db("users", 1).remove("academyName");
        MainActivity activity = open(new Intent());
        tapTab(activity, MainActivity.TAB_COLLEGE);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertTrue(info.getComponent().getClassName().endsWith("AccountInfoActivity"));
        // The index extra lets the account info screen route back to the college tab once an
        // academy is set.
        assertEquals(MainActivity.TAB_COLLEGE, info.getIntExtra("index", -1));
        assertEquals("HomeFragment", shownTab(activity));
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        AppDriver.signIn(1);
        // The test relies on 2.1.0 being newer than the installed build, so the version check
        // offers the dialog.
        Backend.start().db.getAsJsonObject("version").addProperty("versionName", "2.1.0");
        MainActivity activity = open(new Intent());
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        // The positive button starts an ACTION_VIEW intent for the download address the backend
        // serves.
        dialog.findViewById(R.id.btn_positive).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:18080/download/xiaojing.apk", download.getDataString());

        // Not now: the dialog closes and the province comes next.
        dialog.findViewById(R.id.btn_negative).performClick();
        assertFalse(dialog.isShowing());
        TextView province = activity.findViewById(R.id.tv_province);
        AppDriver.waitUntil(() -> "浙江省".contentEquals(province.getText()));
        // Declining an optional update leaves the app open, unlike the forced case below.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forcedUpdateRefusedClosesTheApp() throws Exception {
        JsonObject version = Backend.start().db.getAsJsonObject("version");
        version.addProperty("versionName", "3.0");
        version.addProperty("forceUpdate", true);
        MainActivity activity = open(new Intent());
        // The wait also requires the negative button, since the latest dialog must be inflated
        // before it can be tapped.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        // Refusing a forced update finishes the main activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void provinceIsAskedForChosenAndSaved() throws Exception {
        AppDriver.signIn(1);
        JsonObject user = db("users", 1);
        // With the province removed, the screen must fall back to its default and write it back.
        user.remove("province");
        MainActivity activity = open(new Intent());

        // No province yet: the default is shown and saved, and the prompt offers a choice.
        TextView label = activity.findViewById(R.id.tv_province);
        // The prompt and the backend write arrive asynchronously, so the test waits for both
        // before checking either.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && user.has("province"));
        assertEquals("浙江省", label.getText().toString());
        assertEquals("浙江省", user.getAsJsonObject("province").get("name").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseProvinceActivity.class.getName(), choose.getComponent().getClassName());

        // The chooser shows the current province and the list; a tap answers with that province.
        ActivityController<ChooseProvinceActivity> chooser = Robolectric.buildActivity(ChooseProvinceActivity.class, choose).setup();
        ChooseProvinceActivity screen = chooser.get();
        androidx.recyclerview.widget.RecyclerView grid = screen.findViewById(R.id.rv_grid);
        // Four rows appear once the backend's province list has loaded into the grid.
        AppDriver.waitUntil(() -> grid.getChildCount() == 4);
        assertEquals("浙江省", ((TextView) screen.findViewById(R.id.tv_province)).getText().toString());
        // Child 1 is the second row, which the result below shows to be the other province.
        grid.getChildAt(1).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("江苏省", ((Province) result.getSerializableExtra("province")).getName());

        // The two Robolectric activities are not linked, so the chooser's result is handed to the
        // main screen by hand, as if it had returned.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, result);
        AppDriver.waitUntil(() -> "江苏省".equals(PersistDataUtil.getProvince()));
        assertEquals("江苏省", label.getText().toString());
        // The saved row now carries the chosen Province's value, not only its name.
        assertEquals("320000", user.getAsJsonObject("province").get("value").getAsString());

        // Tapping the label opens the chooser again; there the current province is kept by a tap.
        label.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseProvinceActivity.class.getName(), again.getComponent().getClassName());
        ChooseProvinceActivity second = Robolectric.buildActivity(ChooseProvinceActivity.class, again).setup().get();
        TextView current = second.findViewById(R.id.tv_province);
        AppDriver.waitUntil(() -> "江苏省".contentEquals(current.getText()));
        // Tapping the current province in the chooser answers with it unchanged.
        current.performClick();
        AppDriver.waitUntil(second::isFinishing);
        assertEquals("江苏省", ((Province) shadowOf(second).getResultIntent().getSerializableExtra("province")).getName());
    }
}
