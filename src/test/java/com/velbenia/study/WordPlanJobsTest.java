/*
 * Robolectric tests of the word-plan screens: the recite home with and without a plan, picking a
 * book to add a plan, and adjusting, switching and deleting plans. Most steps sign in as user 1,
 * who has two plans; the current one is on a book of 8 words with 2 learnt. A screen started by
 * another is never launched; the test reads the intent with next and builds the activity from it,
 * so each screen is checked alone. Backend state is checked through WordScreens, and toasts
 * confirm each change.
 */
package com.velbenia.study;

import static com.velbenia.study.WordScreens.laidOut;
import static com.velbenia.study.WordScreens.next;
import static com.velbenia.study.WordScreens.row;
import static com.velbenia.study.WordScreens.tap;
import static com.velbenia.study.WordScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.dialog.CustomRoundDialog;
import com.velbenia.study.view.AddPlanActivity;
import com.velbenia.study.view.AjustPlanActivity;
import com.velbenia.study.view.BookListActivity;
import com.velbenia.study.view.ReciteWordActivity;
import com.velbenia.study.view.SwitchPlanActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class WordPlanJobsTest {

    /**
     * Waits until the newest dialog is a showing CustomRoundDialog, so an earlier dialog is never
     * tapped, then presses its positive button.
     */
    private static void confirmDialog() {
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomRoundDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.velbenia.base.R.id.btn_positive).performClick();
    }

    @Test
    public void seeMyPlanOrTheNoPlanState() {
        // Not signed in: no plan, and the empty state leads to the book list.
        ReciteWordActivity visitor = Robolectric.buildActivity(ReciteWordActivity.class, new Intent()).setup().get();
        // Plan data loads asynchronously, so the test waits for the empty state.
        AppDriver.waitUntil(() -> visitor.findViewById(R.id.ll_no_plan).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, visitor.findViewById(R.id.ll_plan).getVisibility());
        tap(visitor, "添加计划");
        assertEquals(BookListActivity.class.getName(), next(visitor).getComponent().getClassName());

        AppDriver.signIn(1);
        ReciteWordActivity a = WordScreens.openPlan();
        assertEquals("四级核心词汇", text(a, R.id.tv_book_name));
        // User 1's current plan: 5 words a day over the book's 8 words takes 2 days.
        assertEquals("每天5词，2天完成", text(a, R.id.tv_plan_notify));
        // 2 of the book's 8 words learnt; none of today's new words learnt yet.
        assertEquals("2/8", text(a, R.id.tv_progress));
        assertEquals("0", text(a, R.id.tv_task_num));
        assertEquals("开始背单词", text(a, R.id.btn_start));
        assertEquals("复习单词", text(a, R.id.btn_review));
        // WordDetailActivity is matched by its class name string and must get the current plan's
        // id, 1.
        a.findViewById(R.id.btn_start).performClick();
        Intent recite = next(a);
        assertEquals("com.velbenia.study.view.WordDetailActivity", recite.getComponent().getClassName());
        assertEquals(1, recite.getIntExtra("planId", 0));
    }

    @Test
    public void makeAPlanFromABook() {
        AppDriver.signIn(1);
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class, new Intent()).setup().get();
        // Both lists must be laid out before their rows can be tapped: 3 types and, at first, 3
        // books.
        RecyclerView types = laidOut(list.findViewById(R.id.rv_list), 3);
        RecyclerView books = laidOut(list.findViewById(R.id.rv_book), 3);
        // Only the postgraduate type: one book, already in a plan.
        row(types, 2).performClick();
        // Choosing a type reloads the book list, which shrinks to 1.
        laidOut(books, 1);
        assertEquals("考研核心词汇", ((android.widget.TextView) row(books, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, row(books, 0).findViewById(R.id.tv_added).getVisibility());

        // Choosing it again is refused.
        row(books, 0).performClick();
        Intent again = next(list);
        AddPlanActivity refused = Robolectric.buildActivity(AddPlanActivity.class, again).setup().get();
        refused.findViewById(R.id.btn_confirm).performClick();
        AppDriver.waitUntil(() -> "该词书已在计划中".equals(ShadowToast.getTextOfLatestToast()));
        // A refused plan keeps the add screen open.
        assertTrue(!refused.isFinishing());

        row(types, 0).performClick();
        laidOut(books, 3);
        // The first type's second book, which has 6 words.
        row(books, 1).performClick();
        Intent add = next(list);
        AddPlanActivity plan = Robolectric.buildActivity(AddPlanActivity.class, add).setup().get();
        assertEquals("六个常考词，快速过一遍", text(plan, R.id.tv_notify));
        // 6 words: 5 a day in 2 days, 3 minutes a day.
        assertEquals("每天学习3分钟", text(plan, R.id.tv_time));
        plan.findViewById(R.id.btn_confirm).performClick();
        AppDriver.waitUntil(plan::isFinishing);
        assertEquals("添加计划成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(plan).getResultCode());
        // Handing RESULT_OK back to the book list closes it as well.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());

        // A fresh home now shows the added book as the current plan.
        ReciteWordActivity a = WordScreens.openPlan();
        assertEquals("四级精选短词", text(a, R.id.tv_book_name));
        assertEquals("每天5词，2天完成", text(a, R.id.tv_plan_notify));
    }

    @Test
    public void adjustSwitchDeleteAndAddPlans() {
        AppDriver.signIn(1);
        ReciteWordActivity home = WordScreens.openPlan();
        // The operate text on the home asks for the adjust screen.
        home.findViewById(R.id.tv_operate).performClick();
        AjustPlanActivity ajust = Robolectric.buildActivity(AjustPlanActivity.class, next(home)).setup().get();
        // 8 words: from 5 a day in 2 days to 8 a day in 1 day.
        WordScreens.tapNextRow(ajust.findViewById(R.id.wheel_nums));
        ajust.findViewById(R.id.btn_confirm).performClick();
        AppDriver.waitUntil(ajust::isFinishing);
        assertEquals("计划已调整", ShadowToast.getTextOfLatestToast());
        // A fresh home reads the plan from the backend, so the change has been stored.
        assertEquals("每天8词，1天完成", text(WordScreens.openPlan(), R.id.tv_plan_notify));

        // The adjust screen's own operate text asks for the plan switch list.
        AjustPlanActivity ajust2 = Robolectric.buildActivity(AjustPlanActivity.class, next(openPlanAndAdjust())).setup().get();
        ajust2.findViewById(R.id.tv_operate).performClick();
        SwitchPlanActivity plans = Robolectric.buildActivity(SwitchPlanActivity.class, next(ajust2)).setup().get();
        // User 1 has two plans; row 0 is the one being learnt.
        RecyclerView rows = laidOut(plans.findViewById(R.id.rv_list), 2);
        // The plan being learnt cannot be switched to or deleted.
        row(rows, 0).performClick();
        row(rows, 0).findViewById(R.id.ll_delete).performClick();
        // Neither tap on the current plan opened a confirm dialog.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof CustomRoundDialog));
        // Switching to the other plan asks for confirmation first.
        row(rows, 1).performClick();
        confirmDialog();
        AppDriver.waitUntil(plans::isFinishing);
        assertEquals("已切换到《考研核心词汇》", ShadowToast.getTextOfLatestToast());
        assertEquals("考研核心词汇", text(WordScreens.openPlan(), R.id.tv_book_name));

        // After the switch, a fresh list puts the former plan in row 1.
        SwitchPlanActivity plans2 = Robolectric.buildActivity(SwitchPlanActivity.class, new Intent()).setup().get();
        RecyclerView rows2 = laidOut(plans2.findViewById(R.id.rv_list), 2);
        assertEquals("四级核心词汇", ((android.widget.TextView) row(rows2, 1).findViewById(R.id.tv_book_name)).getText().toString());
        row(rows2, 1).findViewById(R.id.ll_delete).performClick();
        confirmDialog();
        laidOut(rows2, 1);
        assertEquals("计划已删除", ShadowToast.getTextOfLatestToast());
        // Deleting plan 1 also removed all its progress rows from the backend.
        assertTrue(WordScreens.progress(1).isEmpty());

        tap(plans2, "添加计划");
        assertEquals(BookListActivity.class.getName(), next(plans2).getComponent().getClassName());
    }

    /**
     * Opens a fresh home and taps operate; the caller reads the started intent with next.
     */
    private static ReciteWordActivity openPlanAndAdjust() {
        ReciteWordActivity a = WordScreens.openPlan();
        a.findViewById(R.id.tv_operate).performClick();
        return a;
    }
}
