/*
 * Robolectric tests that drive a signed-in user's daily task list and the timed task screen it
 * opens. They start the first task, pause it and close it too soon, finish it early or let the
 * countdown run out, or back out and let the scheduled finish alarm end it. The helpers share the
 * daily and list fields that openDaily sets, so openDaily runs first in each test. The test builds
 * each task screen from the intent the list asks for, and returnResult hands its result back.
 * Outcomes are read from PersistDataUtil's stored task id, where 0 means no task is running, and
 * from the backend's taskLogs through logged.
 */
package com.velbenia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.study.adapter.TaskAdapter;
import com.velbenia.study.dialog.AdvanceFinishTaskDialog;
import com.velbenia.study.dialog.FinishTaskDialog;
import com.velbenia.study.dialog.TaskFinishNotifyDialog;
import com.velbenia.study.dialog.TaskPauseDialog;
import com.velbenia.study.view.DailyTaskActivity;
import com.velbenia.study.view.TaskActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Jobs of a timed task: count down, pause, finish early or naturally, or leave with the finish
 * alarm set and its reminder delivered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class TaskJobsTest {

    /**
     * Set by openDaily; startFirstTask reads the intents this screen starts, and returnResult
     * delivers task results into it.
     */
    private DailyTaskActivity daily;
    /**
     * The list's view, looked up once; the third test also casts it to SwipeRecyclerView to reach
     * its adapter.
     */
    private RecyclerView list;

    private DailyTaskActivity openDaily() {
        AppDriver.signIn(1);
        daily = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        list = daily.findViewById(R.id.rv_list);
        // Rows load asynchronously; the tests rely on exactly 3, so deleting row 0 leaves 2.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        return daily;
    }

    /** Taps start on the first task and opens the task screen it asks for. */
    private TaskActivity startFirstTask() {
        DailyTaskJobsTest.row(list, 0).findViewById(R.id.btn_start).performClick();
        Intent task = DailyTaskJobsTest.next(daily);
        // Robolectric does not launch the task screen; the test builds it from the started intent.
        return Robolectric.buildActivity(TaskActivity.class, task).setup().get();
    }

    /** Gives the task screen's result back to the list, as the system does when it closes. */
    private void returnResult(TaskActivity task) {
        // Fails at once if the task screen has not finished.
        assertTrue(task.isFinishing());
        // The task's own launch intent is passed as the request, so the result is matched to the
        // request that started it.
        shadowOf(daily).receiveResult(task.getIntent(), shadowOf(task).getResultCode(), shadowOf(task).getResultIntent());
    }

    /**
     * Sums the seconds of every taskLogs row with this task id, or returns 0 when there is none;
     * rows of 500 and 1000 seconds give 1500. Backend errors become unchecked, so callers need no
     * throws clause.
     */
    private static long logged(int taskId) {
        long sum = 0;
        try {
            for (com.google.gson.JsonElement e : Backend.start().table("taskLogs")) {
                if (e.getAsJsonObject().get("taskId").getAsInt() == taskId) {
                    sum += e.getAsJsonObject().get("seconds").getAsLong();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return sum;
    }

    @Test
    public void pauseThenFinishTooEarly() {
        openDaily();
        TaskActivity task = startFirstTask();
        assertEquals("背诵英语单词", ((TextView) task.findViewById(R.id.tv_name)).getText().toString());
        // The countdown starts from 25:00 (1500 s), so a 24:5x reading shows it has ticked.
        AppDriver.waitUntil(() -> DailyTaskJobsTest.text(task.getWindow().getDecorView(), "24:5") != null);

        task.findViewById(R.id.ll_pause).performClick();
        // Pausing shows TaskPauseDialog, and its restart icon resumes the countdown before the
        // task is closed.
        AppDriver.waitUntil(() -> StudyRoomJobsTest.shown(TaskPauseDialog.class) != null);
        StudyRoomJobsTest.shown(TaskPauseDialog.class).findViewById(R.id.iv_restart).performClick();

        // Under 30 seconds: nothing is recorded, the task is let go.
        task.findViewById(R.id.ll_close).performClick();
        AppDriver.waitUntil(() -> StudyRoomJobsTest.shown(TaskFinishNotifyDialog.class) != null);
        StudyRoomJobsTest.shown(TaskFinishNotifyDialog.class).findViewById(R.id.tv_confirm).performClick();
        AppDriver.waitUntil(task::isFinishing);
        // 0 means no task is stored any longer, and no seconds were logged for task 1.
        assertEquals(0, PersistDataUtil.getTaskId());
        assertEquals(0, logged(1));
        // Let go, it is no longer running: it can be deleted.
        DailyTaskJobsTest.swipeDelete(list, 0);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finishEarlyWithScoreThenNaturally() {
        openDaily();
        // Started, left, and resumed 500 s after its start: 1000 s left.
        startFirstTask().onBackPressed();
        PersistDataUtil.setTaskStartTime(System.currentTimeMillis() - 500_000);
        daily.findViewById(R.id.ll_in_task).performClick();
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, DailyTaskJobsTest.next(daily)).setup().get();
        // 1500 − 500 = 1000 s left shows as 16:40, so a text starting with 16: must be shown.
        assertNotNull(DailyTaskJobsTest.text(task.getWindow().getDecorView(), "16:"));
        task.findViewById(R.id.ll_close).performClick();
        AppDriver.waitUntil(() -> StudyRoomJobsTest.shown(AdvanceFinishTaskDialog.class) != null);
        AdvanceFinishTaskDialog advance = (AdvanceFinishTaskDialog) StudyRoomJobsTest.shown(AdvanceFinishTaskDialog.class);
        // 500 of the task's 1500 seconds is 33%, the share the early-finish dialog states.
        assertNotNull(DailyTaskJobsTest.text(advance.getWindow().getDecorView(), "现在完成可得8分，已完成33%"));
        // Continue: the countdown goes on with the task still stored.
        advance.findViewById(R.id.tv_continue_task).performClick();
        assertEquals(1, PersistDataUtil.getTaskId());
        task.findViewById(R.id.ll_close).performClick();
        AppDriver.waitUntil(() -> StudyRoomJobsTest.shown(AdvanceFinishTaskDialog.class) != null);
        // Confirming ends the task with RESULT_OK, and once that result is delivered the list
        // answers with FinishTaskDialog.
        StudyRoomJobsTest.shown(AdvanceFinishTaskDialog.class).findViewById(R.id.tv_confirm_finish).performClick();
        AppDriver.waitUntil(task::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(task).getResultCode());
        returnResult(task);
        AppDriver.waitUntil(() -> StudyRoomJobsTest.shown(FinishTaskDialog.class) != null);
        assertEquals(0, PersistDataUtil.getTaskId());
        // The 500 faked seconds plus the few the test itself spends; 510 leaves slack for slow
        // runs.
        assertTrue(logged(1) >= 500 && logged(1) < 510);

        // Started again and resumed with two seconds left: the countdown runs out.
        startFirstTask().onBackPressed();
        // 1500 − 1498 = 2 s left, so the screen finishes by itself with RESULT_OK and needs no
        // tap.
        PersistDataUtil.setTaskStartTime(System.currentTimeMillis() - 1498_000);
        daily.findViewById(R.id.ll_in_task).performClick();
        TaskActivity last = Robolectric.buildActivity(TaskActivity.class, DailyTaskJobsTest.next(daily)).setup().get();
        AppDriver.waitUntil(last::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(last).getResultCode());
        returnResult(last);
        // The delivered result marks the first row as finished.
        AppDriver.waitUntil(() -> DailyTaskJobsTest.row(list, 0).findViewById(R.id.tv_finished).getVisibility() == View.VISIBLE);
    }

    @Test
    public void leaveWithFinishAlarmAndReminder() {
        openDaily();
        TaskActivity task = startFirstTask();
        task.onBackPressed();
        // Backing out gives RESULT_CANCELED and leaves the task stored.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(task).getResultCode());
        returnResult(task);
        // onResume is called by hand so the list re-reads the running task and shows its in-task
        // bar.
        daily.onResume();
        assertEquals(View.VISIBLE, daily.findViewById(R.id.ll_in_task).getVisibility());

        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertNotNull(alarm);
        // Milliseconds until the alarm: the full 1500 s less the time since the start, so just
        // under 1500000; the lower bound allows 10 s of test run time.
        long in = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(in > 1490_000 && in <= 1500_000);

        // The alarm goes off when the time is up: the manifest's receiver ends the task, the open
        // list hides its bar.
        PersistDataUtil.setTaskStartTime(System.currentTimeMillis() - 1500_000);
        // Kept to compare by identity, because a reload puts a new data object in the adapter.
        Object shown = ((TaskAdapter) ((SwipeRecyclerView) list).getOriginAdapter()).getData();
        try {
            // The alarm's PendingIntent is sent directly, as the system would at the trigger time.
            alarm.operation.send();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AppDriver.waitUntil(() -> PersistDataUtil.getTaskId() == 0);
        assertEquals("任务已完成", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, daily.findViewById(R.id.ll_in_task).getVisibility());
        // With the start moved 1500 s back, the full 1500 s is logged for task 1.
        assertEquals(1500, logged(1));
        // The list has reloaded (no answer outlives the test).
        AppDriver.waitUntil(() -> ((TaskAdapter) ((SwipeRecyclerView) list).getOriginAdapter()).getData() != shown);
    }
}
