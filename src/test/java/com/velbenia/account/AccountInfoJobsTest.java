/*
 * Drives AccountInfoActivity in Robolectric against the Backend test server, with Screens.closeAll
 * run after each test. The first test blanks user 1's profile fields on the backend and signs in.
 * It then fills nickname, sex, college, major, enrollment year and English level through the wheel
 * pickers and the college and major screens. Finally it checks the shown text, the intent to
 * MainActivity and the values saved on the user row. The second test skips the profile and checks
 * that the tab index passes through and the jump-to-college flag is set.
 */
package com.velbenia.account;

import static com.velbenia.account.LoginJobsTest.fields;
import static com.velbenia.account.LoginJobsTest.toast;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.velbenia.account.view.AccountInfoActivity;
import com.velbenia.account.viewmodel.AccountInfoViewModel;
import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.home.view.MainActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import backend.Backend;

/**
 * Filling in the study profile after a first login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class AccountInfoJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** Turns the open picker's wheel to the row and confirms. */
    private static void pick(int row) {
        // Idling the main looper lets the picker dialog posted by the click appear before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
        // The child positions follow the picker layout: the wheel is child 1, and child 0 is the
        // bar whose child 2 confirms. Changing that layout breaks this helper.
        ViewGroup picker = (ViewGroup) root.getChildAt(0);
        ((WheelView) picker.getChildAt(1)).setCurrentItem(row);
        ViewGroup bar = (ViewGroup) picker.getChildAt(0);
        bar.getChildAt(2).performClick();
    }

    private static String screen(View view) {
        if (view instanceof TextView) {
            // Each TextView's text, EditTexts included, is followed by "|", so a check such as
            // "女|" needs a view whose text ends with that string.
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(screen(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    @Test
    public void completeTheProfileWithThePickers() throws Exception {
        JsonObject user = Backend.start().find("users", "id", "1");
        // Blanking these fields makes the screen start empty. The final asserts read the saved
        // values back from this same object.
        for (String key : new String[]{"academyName", "majorName", "enrollYear", "englishLevel", "englishRequirementName"}) {
            user.addProperty(key, "");
        }
        AppDriver.signIn(1);
        Intent intent = new Intent().putExtra("toUrl", "/home/MainActivity").putExtra("index", 0);
        AccountInfoActivity activity = Screens.open(AccountInfoActivity.class, intent);

        fields(activity).get(0).setText("阿鲸");
        activity.findViewById(R.id.ll_sex).performClick();
        pick(1);
        // Asking for the year before a college is chosen is expected to be refused with a toast.
        activity.findViewById(R.id.ll_year).performClick();
        assertEquals(activity.getString(R.string.please_choose_college), toast());

        activity.findViewById(R.id.ll_school).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent college = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.velbenia.college.view.SelectAccountCollegeActivity", college.getComponent().getClassName());
        // The college and major screens are opened for a result, and the test hands back the
        // chosen name in place of a user picking one.
        shadowOf(activity).receiveResult(college, Activity.RESULT_OK, new Intent().putExtra("collegeName", "浙江大学"));
        activity.findViewById(R.id.ll_major).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent major = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("浙江大学", major.getStringExtra("collegeName"));
        shadowOf(activity).receiveResult(major, Activity.RESULT_OK, new Intent().putExtra("majorName", "软件工程"));
        activity.findViewById(R.id.ll_year).performClick();
        // Year row 2 is expected to be stored as the current year minus 2, as the last assert
        // checks.
        pick(2);
        // The levels come from the dictionary asked for when the screen opened.
        waitUntil(() -> ViewModelProviders.of(activity).get(AccountInfoViewModel.class).englishBeanList != null);
        activity.findViewById(R.id.ll_english).performClick();
        pick(1);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = screen(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("女|") && shown.contains("浙江大学|") && shown.contains("软件工程|") && shown.contains("英语六级|"));

        activity.findViewById(R.id.btn_next).performClick();
        // The save is asynchronous, so the test waits for the screen to finish before reading the
        // next intent.
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("浙江大学", ((AccountInfo) next.getSerializableExtra("account")).getAcademyName());
        assertEquals("阿鲸", PersistDataUtil.getNickName());
        // Sex row 1 is shown as 女 and stored as gender 2. English level row 1 is stored as the
        // code CET6 together with its shown name.
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals("软件工程", user.get("majorName").getAsString());
        assertEquals("CET6", user.get("englishLevel").getAsString());
        assertEquals("英语六级", user.get("englishRequirementName").getAsString());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2), user.get("enrollYear").getAsString());
    }

    @Test
    public void skipTheProfileOnTheWayToTheCollegeTab() {
        AppDriver.signIn(1);
        Intent intent = new Intent().putExtra("toUrl", "/home/MainActivity").putExtra("index", 1);
        AccountInfoActivity activity = Screens.open(AccountInfoActivity.class, intent);
        activity.findViewById(R.id.tv_operate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Skipping needs no backend answer, so one idle is enough for the screen to finish.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", 0));
        // No account extra is sent when the profile was skipped, and index 1 from the opening
        // intent is passed on.
        assertEquals(null, next.getSerializableExtra("account"));
        assertTrue(PersistDataUtil.getJumpToCollege());
    }
}
