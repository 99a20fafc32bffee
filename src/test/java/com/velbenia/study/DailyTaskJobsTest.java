/*
 * Drives the daily task list of signed-in user 1. It reads the rows, spends coins to continue an
 * unfinished task, opens the edit and add screens, starts a task, checks the refusals while it
 * runs and then deletes another task. The static helpers are shared with AddTaskJobsTest: row lays
 * the list out and returns a row's view, text finds a view by its text, and next takes the next
 * started activity intent. next consumes the intent, so each tap that starts a screen is followed
 * by one next call; otherwise a later next would return the earlier screen's intent.
 */
package com.velbenia.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.study.dialog.GoldCoinExchangeDialog;
import com.velbenia.study.dialog.WordCoinExchangeDialog;
import com.velbenia.study.resBean.DailyTask;
import com.velbenia.study.view.AddTaskActivity;
import com.velbenia.study.view.DailyTaskActivity;
import com.velbenia.study.view.TaskActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Jobs of today's task list: start, resume, delete, edit, add, and continue an unfinished task
 * with coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class DailyTaskJobsTest {

    /**
     * Gives the list an exact size of 1080 × 20000 and lays it out, tall enough for the rows of
     * these short lists to be bound.
     */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /**
     * Without this layout, findViewHolderForAdapterPosition returns null for an unbound row and
     * the itemView access throws.
     */
    static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches views whose text contains the string. The first match is
     * returned, or null when nothing matches.
     */
    static View text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps the delete item of the swipe menu of a row. */
    static void swipeDelete(RecyclerView list, int position) {
        ((View) text(row(list, position), "删除").getParent()).performClick();
    }

    /**
     * The wait uses peek, which leaves the intent queued; getNextStartedActivity then takes it and
     * removes it from the queue.
     */
    static Intent next(DailyTaskActivity daily) {
        AppDriver.waitUntil(() -> shadowOf(daily).peekNextStartedActivity() != null);
        return shadowOf(daily).getNextStartedActivity();
    }

    @Test
    public void manageTodaysTasks() {
        AppDriver.signIn(1);
        DailyTaskActivity daily = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        RecyclerView list = daily.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Row 0 has not been started: 0% of a 25-minute task.
        assertEquals("0% 0/25分钟", ((android.widget.TextView) row(list, 0).findViewById(R.id.tv_notify)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.tv_continue_task).getVisibility());

        // Continue the unfinished task with two of my five coins: it can be started again.
        row(list, 2).findViewById(R.id.tv_continue_task).performClick();
        // Continuing asks first through the word-coin dialog and then through the gold-coin
        // exchange, with one plus tap before confirming.
        AppDriver.waitUntil(() -> StudyRoomJobsTest.shown(WordCoinExchangeDialog.class) != null);
        StudyRoomJobsTest.shown(WordCoinExchangeDialog.class).findViewById(R.id.tv_yes).performClick();
        GoldCoinExchangeDialog exchange = (GoldCoinExchangeDialog) StudyRoomJobsTest.shown(GoldCoinExchangeDialog.class);
        exchange.findViewById(R.id.tv_plus).performClick();
        exchange.findViewById(R.id.tv_confirm).performClick();
        // The continued row shows its start button again once the exchange has been applied.
        AppDriver.waitUntil(() -> row(list, 2).findViewById(R.id.btn_start).getVisibility() == View.VISIBLE);

        // Long press edits, the add button adds.
        // The swipe list wraps each row; the row's own view holds the title's background.
        ((View) row(list, 1).findViewById(R.id.bg_view).getParent()).performLongClick();
        Intent edit = next(daily);
        assertEquals(AddTaskActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the task itself as the serializable "task" extra.
        assertEquals("完成高数习题", ((DailyTask) edit.getSerializableExtra("task")).getTaskName());
        daily.findViewById(R.id.tv_add_task).performClick();
        // The add button's intent is consumed here so it is not in front of the task intent below.
        assertEquals(AddTaskActivity.class.getName(), next(daily).getComponent().getClassName());

        // Start the first task; while it runs another cannot start and it cannot be deleted.
        row(list, 0).findViewById(R.id.btn_start).performClick();
        Intent task = next(daily);
        assertEquals(TaskActivity.class.getName(), task.getComponent().getClassName());
        // 25 minutes × 60 = 1500 seconds left for a task that has not been started.
        assertEquals(1500, task.getLongExtra("leftTime", 0));
        Robolectric.buildActivity(TaskActivity.class, task).setup();
        // After TaskActivity is built, the stored running task id is 1, the task of row 0.
        assertEquals(1, PersistDataUtil.getTaskId());
        // While task 1 runs, starting another task is refused with a toast, and so is deleting the
        // running row.
        row(list, 1).findViewById(R.id.btn_start).performClick();
        AppDriver.waitUntil(() -> "还有其他任务正在进行中".equals(ShadowToast.getTextOfLatestToast()));
        swipeDelete(list, 0);
        AppDriver.waitUntil(() -> "任务进行中，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // Resume it from the in-task bar, with the time it has left.
        daily.findViewById(R.id.ll_in_task).performClick();
        Intent resume = next(daily);
        // The resume intent points at task 1 again.
        assertEquals(1, ((DailyTask) resume.getSerializableExtra("task")).getId());

        // Another task is deleted.
        swipeDelete(list, 1);
        // Deleting row 1 brings the list down from 3 rows to 2 before the success toast is
        // checked.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
