/*
 * Drives the profile editor as a user would and checks each change on the server and in local
 * storage. The test opens the editor from the profile tab, types a nickname, and turns several
 * picker wheels through pick. It also answers the college and major choosers by feeding results
 * straight back to the editor. After pressing back, it reads the saved user from Backend. find and
 * findEdit search the window's views depth first for the first view of a given class.
 */
package com.velbenia.profile;

import static com.velbenia.profile.ProfileScreens.follow;
import static com.velbenia.profile.ProfileScreens.next;
import static com.velbenia.profile.ProfileScreens.openProfileTab;
import static com.velbenia.profile.ProfileScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.college.view.SelectAccountCollegeActivity;
import com.velbenia.college.view.SelectAccountMajorActivity;
import com.velbenia.home.view.MainActivity;
import com.velbenia.profile.view.AccountActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import backend.Backend;

/**
 * Editing my profile: nickname, gender, age, college, major, enrolment year, English level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class EditProfileJobsTest {

    @Test
    public void editEveryFieldAndSaveOnBack() throws Exception {
        // openProfileTab signs in as user 1 and waits until the nickname is shown, so the header
        // read below is already filled with the loaded account.
        MainActivity main = openProfileTab();
        // Three parents up from the nickname is the header card, and its last child is the part
        // whose click starts the editor; follow then builds the editor from the intent that click
        // asked for.
        ViewGroup card = (ViewGroup) main.findViewById(R.id.tv_nick_name).getParent().getParent().getParent();
        card.getChildAt(card.getChildCount() - 1).performClick();
        AccountActivity edit = follow(main, AccountActivity.class);

        // Takes the first EditText found depth first in the window, so the nickname field has to
        // come before any other EditText in the layout.
        EditText nick = findEdit((ViewGroup) edit.getWindow().getDecorView());
        assertEquals("小鲸同学", nick.getText().toString());
        nick.setText("鲸鱼");

        tapRow(edit, edit.getString(R.string.profile_gender));
        // Option 1 of the gender wheel is shown as R.string.female and saved as gender 2, as the
        // checks at the end expect.
        pick(1);
        // The chosen label reaches tv_gender through work posted to the main thread, so the looper
        // is drained before the text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(edit.getString(R.string.female), ((android.widget.TextView) edit.findViewById(R.id.tv_gender)).getText().toString());
        tapRow(edit, edit.getString(R.string.profile_age));
        // Option 8 of the age wheel is saved as age 18.
        pick(8);

        // A new college clears the major, which is then picked among the new college's majors.
        tapRow(edit, edit.getString(R.string.profile_college));
        // next drains the looper and pops the intent the tap asked for; receiveResult then hands
        // the editor a result as if the college chooser had returned it.
        Intent college = next(edit);
        assertEquals(SelectAccountCollegeActivity.class.getName(), college.getComponent().getClassName());
        shadowOf(edit).receiveResult(college, Activity.RESULT_OK, new Intent().putExtra("collegeName", "复旦大学"));
        tapRow(edit, edit.getString(R.string.profile_major));
        Intent major = next(edit);
        assertEquals(SelectAccountMajorActivity.class.getName(), major.getComponent().getClassName());
        // The major chooser is given the college just received, which is how it offers that
        // college's majors.
        assertEquals("复旦大学", major.getStringExtra("collegeName"));
        shadowOf(edit).receiveResult(major, Activity.RESULT_OK, new Intent().putExtra("majorName", "金融学"));

        tapRow(edit, edit.getString(R.string.profile_enroll_year));
        // Option 1 of the enrolment wheel is last year: the final check compares with the current
        // calendar year minus 1, for example 2 options back gives minus 2.
        pick(1);
        tapRow(edit, edit.getString(R.string.profile_english_level));
        // Option 1 of the English-level wheel matches entry 1 of the ACADEMY_ENGLISH_LEVEL
        // dictionary, whose dictValue is what gets saved.
        pick(1);

        // Back saves the edits, and the screen finishes only once that is done, so waiting on
        // isFinishing puts the backend reads after the save.
        edit.onBackPressed();
        AppDriver.waitUntil(edit::isFinishing);
        JsonObject user = Backend.start().find("users", "id", "1");
        assertEquals("鲸鱼", user.get("nickName").getAsString());
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals(18, user.get("age").getAsInt());
        assertEquals("复旦大学", user.get("academyName").getAsString());
        assertEquals("金融学", user.get("majorName").getAsString());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1), user.get("enrollYear").getAsString());
        JsonObject level = Backend.start().db.getAsJsonObject("dicts").getAsJsonArray("ACADEMY_ENGLISH_LEVEL").get(1).getAsJsonObject();
        assertEquals(level.get("dictValue").getAsString(), user.get("englishLevel").getAsString());
        // The new nickname is kept in local storage too, not only on the server.
        assertEquals("鲸鱼", PersistDataUtil.getNickName());
    }

    /** Turns the open picker's wheel to the option and confirms. */
    private static void pick(int option) {
        // Polls until the picker opened by the last tapRow is up; the isShowing test skips a
        // picker an earlier call already confirmed, which stays the latest dialog until a new one
        // is shown.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // Only the first WheelView found depth first is turned, so a picker with several wheels
        // has just its first one set.
        WheelView wheel = find((ViewGroup) picker.getWindow().getDecorView(), WheelView.class);
        assertNotNull(wheel);
        wheel.setCurrentItem(option);
        ProfileScreens.withText(picker.getWindow().getDecorView(), "确定").performClick();
        // Confirming closes the picker at once, so the next pick can only match a newly shown
        // picker.
        assertTrue(!picker.isShowing());
    }

    private static EditText findEdit(ViewGroup root) {
        return find(root, EditText.class);
    }

    /**
     * Searches depth first from root's children: each child is tested before its own subtree and
     * the first match in that order wins. root itself is never tested, and null means nothing
     * matched.
     */
    private static <T> T find(ViewGroup root, Class<T> type) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (type.isInstance(root.getChildAt(i))) {
                return type.cast(root.getChildAt(i));
            }
            if (root.getChildAt(i) instanceof ViewGroup) {
                T found = find((ViewGroup) root.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
