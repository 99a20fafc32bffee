/*
 * Drives the add-task screen through Robolectric against the in-process Backend. Each step is
 * checked by the toast a save shows and by the row it writes to the studyTasks table. Each test
 * signs in user 1 and opens the daily list first, because the add screen is reached only through
 * the intent that list starts. page finds a field inside one of the tab fragments, save taps the
 * shared save button and waits for a given toast, and lastTask reads the newest stored task.
 * Stored times are in seconds: the asserted numbers show the duration field multiplied by 60 and
 * the quantity field by 3600.
 */
package com.velbenia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velbenia.study.dialog.GoldCoinExchangeDialog;
import com.velbenia.study.dialog.WordCoinExchangeDialog;
import com.velbenia.study.view.AddCustomTaskFragment;
import com.velbenia.study.view.AddGoalTaskFragment;
import com.velbenia.study.view.AddHabitTaskFragment;
import com.velbenia.study.view.AddTaskActivity;
import com.velbenia.study.view.DailyTaskActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.Backend;

/**
 * Adding and editing a task: custom, goal or habit, with the field checks, the free tasks of a
 * day and the coin exchange.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class AddTaskJobsTest {

    /**
     * Set by each test before openAdd runs; openAdd reads the add intent from this activity, so
     * calling openAdd while it is still null throws.
     */
    private DailyTaskActivity daily;

    /**
     * Taps the add button on the daily list, takes the intent it started and builds the add screen
     * from it. next consumes that intent, so every call needs its own tap.
     */
    private AddTaskActivity openAdd() {
        daily.findViewById(R.id.tv_add_task).performClick();
        AddTaskActivity add = Robolectric.buildActivity(AddTaskActivity.class, DailyTaskJobsTest.next(daily)).setup().get();
        // The screen asks for today's free tasks and coins as it opens; a user takes longer than this.
        long typing = System.currentTimeMillis() + 500;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > typing);
        return add;
    }

    /**
     * Searches the fragments held by the add screen's manager and returns the view with the given
     * id inside the first fragment of that class. A tab whose fragment is not present fails the
     * test with an AssertionError naming the fragment class.
     */
    private static View page(AddTaskActivity add, Class<? extends Fragment> kind, int id) {
        for (Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError(kind.getSimpleName());
    }

    /**
     * The wait ends only on the text of the latest toast, so the expected message decides which
     * refusal or result the save is checked against.
     */
    private static void save(AddTaskActivity add, String toast) {
        add.findViewById(com.velbenia.base.R.id.tv_operate).performClick();
        AppDriver.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Relies on the newest task being appended last in studyTasks. On an empty table the index is
     * -1 and JsonArray.get throws IndexOutOfBoundsException.
     */
    private static JsonObject lastTask() throws Exception {
        com.google.gson.JsonArray tasks = Backend.start().table("studyTasks");
        return tasks.get(tasks.size() - 1).getAsJsonObject();
    }

    @Test
    public void addCustomGoalHabitThenPayForOneMore() throws Exception {
        AppDriver.signIn(1);
        daily = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        // The three existing tasks must be listed before the add button is used; openAdd then
        // reads the intent from this screen.
        AppDriver.waitUntil(() -> ((RecyclerView) daily.findViewById(R.id.rv_list)).getAdapter().getItemCount() == 3);

        AddTaskActivity add = openAdd();
        // The checks are hit in turn: an empty title first, then a zero duration, then a valid
        // save.
        save(add, "任务名称不能为空");
        ((TextView) add.findViewById(R.id.et_title)).setText("晨读英语");
        ((TextView) page(add, AddCustomTaskFragment.class, R.id.tv_detail)).setText("0");
        save(add, "学习时长不能为0");
        ((TextView) page(add, AddCustomTaskFragment.class, R.id.tv_detail)).setText("20");
        save(add, "添加成功");
        assertTrue(add.isFinishing());
        // 20 typed in the custom tab is stored as 1200, that is 20 × 60 seconds, and a custom task
        // ends today.
        assertEquals(1200, lastTask().get("learnTime").getAsInt());
        assertEquals(LocalDate.now().toString(), lastTask().get("endDate").getAsString());

        // A goal needs its date.
        add = openAdd();
        ((TextView) add.findViewById(R.id.et_title)).setText("刷完真题");
        // Switching to the goal tab puts AddGoalTaskFragment on screen, so page() can find its
        // fields.
        add.findViewById(R.id.tv_tab_goal).performClick();
        AppDriver.waitUntil(() -> true);
        ((TextView) page(add, AddGoalTaskFragment.class, R.id.tv_detail)).setText("30");
        ((TextView) page(add, AddGoalTaskFragment.class, R.id.tv_complete_quantity)).setText("10");
        // Both numbers are filled but no date is chosen, so the save is refused.
        save(add, "请选择日期");
        // Tapping the date field opens a picker dialog; confirming it keeps the preset day, which
        // the wait below expects to be today.
        page(add, AddGoalTaskFragment.class, R.id.tv_goal_date).performClick();
        ((View) DailyTaskJobsTest.text(StudyRoomJobsTest.shown(android.app.Dialog.class).getWindow().getDecorView(), "确定")).performClick();
        TextView date = (TextView) page(add, AddGoalTaskFragment.class, R.id.tv_goal_date);
        AppDriver.waitUntil(() -> LocalDate.now().toString().equals(date.getText().toString()));
        save(add, "添加成功");
        assertEquals(2, lastTask().get("taskType").getAsInt());
        // A completed quantity of 10 is stored as 36000, that is 10 × 3600, and taskType 2 marks
        // the goal.
        assertEquals(36000, lastTask().get("targetTime").getAsInt());
        assertEquals(LocalDate.now().toString(), lastTask().get("targetDate").getAsString());

        // A weekly habit: the third and last free task of the day.
        add = openAdd();
        ((TextView) add.findViewById(R.id.et_title)).setText("每周练字");
        add.findViewById(R.id.tb_tab_habit).performClick();
        AppDriver.waitUntil(() -> true);
        ((TextView) page(add, AddHabitTaskFragment.class, R.id.tv_detail)).setText("15");
        ((TextView) page(add, AddHabitTaskFragment.class, R.id.tv_complete_quantity)).setText("2");
        // The unit chooser is a popup window, reached through the application shadow's latest
        // popup. Picking the week item stores taskTypeUnit 2.
        page(add, AddHabitTaskFragment.class, R.id.ll_date_unit).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_week).performClick();
        save(add, "添加成功");
        assertEquals(2, lastTask().get("taskTypeUnit").getAsInt());
        // targetTime is the completed quantity 2 × 3600 = 7200.
        assertEquals(7200, lastTask().get("targetTime").getAsInt());

        // A fourth costs coins: two parts (days) for two of my five.
        add = openAdd();
        ((TextView) add.findViewById(R.id.et_title)).setText("背古诗");
        ((TextView) page(add, AddCustomTaskFragment.class, R.id.tv_detail)).setText("10");
        // This save shows no success toast; it opens the word-coin offer and then the gold-coin
        // exchange.
        add.findViewById(com.velbenia.base.R.id.tv_operate).performClick();
        AppDriver.waitUntil(() -> StudyRoomJobsTest.shown(WordCoinExchangeDialog.class) != null);
        StudyRoomJobsTest.shown(WordCoinExchangeDialog.class).findViewById(R.id.tv_yes).performClick();
        GoldCoinExchangeDialog exchange = (GoldCoinExchangeDialog) StudyRoomJobsTest.shown(GoldCoinExchangeDialog.class);
        // One tap on plus buys two days, so the task's endDate becomes tomorrow and the coin
        // record shows 2.
        exchange.findViewById(R.id.tv_plus).performClick();
        exchange.findViewById(R.id.tv_confirm).performClick();
        // The add screen finishing is the signal that the exchange and the save went through.
        AppDriver.waitUntil(add::isFinishing);
        assertEquals(LocalDate.now().plusDays(1).toString(), lastTask().get("endDate").getAsString());
        // The coin history shows the two spent.
        com.google.gson.JsonArray changes = Backend.start().table("goldChanges");
        // The newest goldChanges row is the one written by this exchange.
        assertEquals(2, changes.get(changes.size() - 1).getAsJsonObject().get("wordCoinDay").getAsInt());
    }

    @Test
    public void editATask() throws Exception {
        AppDriver.signIn(1);
        daily = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        RecyclerView list = daily.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        ((View) DailyTaskJobsTest.row(list, 1).findViewById(R.id.bg_view).getParent()).performLongClick();
        AddTaskActivity edit = Robolectric.buildActivity(AddTaskActivity.class, DailyTaskJobsTest.next(daily)).setup().get();
        AppDriver.waitUntil(() -> true);
        TextView title = edit.findViewById(R.id.et_title);
        assertEquals("完成高数习题", title.getText().toString());
        // The goal's fields come filled: 30 minutes a time, 10 hours by its date.
        assertEquals("30", ((TextView) page(edit, AddGoalTaskFragment.class, R.id.tv_detail)).getText().toString());
        title.setText("");
        save(edit, "任务名称不能为空");
        title.setText("完成高数真题");
        ((TextView) page(edit, AddGoalTaskFragment.class, R.id.tv_complete_quantity)).setText("20");
        save(edit, "修改成功");
        assertTrue(edit.isFinishing());
        // The task is looked up by its id, 2, because an edit changes the existing row instead of
        // appending one.
        JsonObject task = Backend.start().find("studyTasks", "id", "2");
        assertEquals("完成高数真题", task.get("taskName").getAsString());
        assertEquals(72000, task.get("targetTime").getAsInt());
        assertEquals("2099-06-30", task.get("targetDate").getAsString());
    }
}
