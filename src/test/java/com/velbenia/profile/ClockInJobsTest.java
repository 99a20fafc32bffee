/*
 * Tests the clock-in page and its month calendar under Robolectric, signed in as user 1, using the
 * start and next helpers from ProfileScreens. The first test posts today's clock-in with a comment
 * and checks four things: the length counter, the streak on the page and the profile tab, the
 * server's refusal of a second clock-in, and a like toggled on and off. The second test finds
 * yesterday's calendar cell from the month's leading blanks and makes that day up. It then checks
 * for the log in the backend's clockLogs, and checks that the device refuses the same day again
 * and sends today to the clock-in page.
 */
package com.velbenia.profile;

import static com.velbenia.profile.ProfileScreens.next;
import static com.velbenia.profile.ProfileScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbenia.home.view.MainActivity;
import com.velbenia.profile.view.ClockInActivity;
import com.velbenia.profile.view.ClockInCalendarActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.Backend;

/**
 * Clocking in today with a comment, the streak, likes, and the month's calendar with made-up days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class ClockInJobsTest {

    @Test
    @Config(qualifiers = "h1200dp")
    public void clockInTodayWithCommentAndLikeAnother() throws Exception {
        AppDriver.signIn(1);
        ClockInActivity page = start(ClockInActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        TextView days = page.findViewById(R.id.tv_days);
        // The streak starts at 0 for user 1.
        assertEquals(page.getString(R.string.added_clock_in, 0), days.getText().toString());

        ((EditText) page.findViewById(R.id.et_content)).setText("打".repeat(180));
        assertEquals("160/160", ((TextView) page.findViewById(R.id.tv_num)).getText().toString());
        ((EditText) page.findViewById(R.id.et_content)).setText("今天做完一套英语卷");
        assertEquals("9/160", ((TextView) page.findViewById(R.id.tv_num)).getText().toString());
        page.findViewById(R.id.btn_clock_in).performClick();
        // After a successful post, the button is hidden, the list gains today's row and the streak
        // becomes 1.
        AppDriver.waitUntil(() -> page.findViewById(R.id.btn_clock_in).getVisibility() == View.GONE && list.getAdapter().getItemCount() == 4);
        assertEquals("今天做完一套英语卷", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(page.getString(R.string.added_clock_in, 1), days.getText().toString());
        MainActivity main = ProfileScreens.openProfileTab();
        assertTrue(AppDriver.shownTexts(main.getWindow().getDecorView()).contains(main.getString(R.string.continue_clock_in, 1)));

        // A second clock-in the same day is refused by the server.
        page.findViewById(R.id.btn_clock_in).performClick();
        AppDriver.waitUntil(() -> "今天已经打过卡了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Like 学霸小王's clock-in (already liked once by someone else), then take the like back.
        AppDriver.waitUntil(() -> list.getChildCount() == 4);
        View row = list.getLayoutManager().findViewByPosition(2);
        assertEquals("学霸小王", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_heart)).getText().toString());
        row.findViewById(R.id.ll_like).performClick();
        // The row is looked up again after each tap because the list may rebind it. Afterwards,
        // only the earlier like by someone else is left in clockLikes.
        AppDriver.waitUntil(() -> "2".equals(((TextView) list.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_heart)).getText().toString()));
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.ll_like).performClick();
        AppDriver.waitUntil(() -> "1".equals(((TextView) list.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_heart)).getText().toString()));
        assertEquals(1, Backend.start().db.getAsJsonArray("clockLikes").size());

        page.findViewById(R.id.ll_clock_in).performClick();
        assertEquals(ClockInCalendarActivity.class.getName(), next(page).getComponent().getClassName());
    }

    @Test
    public void makeUpAMissedDayOfThisMonth() throws Exception {
        Calendar now = Calendar.getInstance();
        // The test is skipped on the 1st, since there is no earlier day in the month to make up.
        assumeTrue("no past day this month on the 1st", now.get(Calendar.DATE) > 1);
        AppDriver.signIn(1);
        ClockInCalendarActivity calendar = start(ClockInCalendarActivity.class);
        RecyclerView grid = calendar.findViewById(R.id.rv_grid);
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.DATE, 1);
        // DAY_OF_WEEK is 1 for Sunday, so a month that starts on a Wednesday (4) has 3 blank
        // cells. Yesterday's zero-based cell is blanks plus date minus 2; on the 10th that is 3 +
        // 10 - 2 = 11.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - 1;
        int yesterday = blanks + now.get(Calendar.DATE) - 2;

        grid.getLayoutManager().findViewByPosition(yesterday).performClick();
        calendar.findViewById(R.id.btn_clock_in).performClick();
        // Once made up, yesterday's cell shows the R.string.re text.
        AppDriver.waitUntil(() -> calendar.getString(R.string.re).equals(
                ((TextView) grid.getLayoutManager().findViewByPosition(yesterday).findViewById(R.id.tv_day)).getText().toString()));
        now.add(Calendar.DATE, -1);
        // %tF formats yesterday as year-month-day. The loop looks for a log by user 1 on that date
        // with status 1.
        String date = String.format("%tF", now);
        boolean made = false;
        for (JsonElement e : Backend.start().db.getAsJsonArray("clockLogs")) {
            JsonObject log = e.getAsJsonObject();
            made |= log.get("userId").getAsInt() == 1 && log.get("addTime").getAsString().startsWith(date) && log.get("status").getAsInt() == 1;
        }
        assertTrue(made);
        // A made-up day counts in the streak shown on the profile tab (today is still open).
        MainActivity main = ProfileScreens.openProfileTab();
        // The streak shows 1: the made-up yesterday counts, and today has not been clocked in.
        assertTrue(AppDriver.shownTexts(main.getWindow().getDecorView()).contains(main.getString(R.string.continue_clock_in, 1)));

        // The same day again is refused on the device; today is left to the clock-in page.
        grid.getLayoutManager().findViewByPosition(yesterday).performClick();
        calendar.findViewById(R.id.btn_clock_in).performClick();
        AppDriver.waitUntil(() -> calendar.getString(R.string.already_clockin).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Yesterday plus one is today's cell. Choosing it closes the calendar with the
        // to_clockin_view toast instead of posting.
        grid.getLayoutManager().findViewByPosition(yesterday + 1).performClick();
        calendar.findViewById(R.id.btn_clock_in).performClick();
        AppDriver.waitUntil(calendar::isFinishing);
        assertEquals(calendar.getString(R.string.to_clockin_view), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
