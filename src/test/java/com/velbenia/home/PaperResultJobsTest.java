/*
 * Submits papers through the answering screen, using helpers from PaperDetailJobsTest, and checks
 * the result screen, the gold dialogs, the backend tables and the analysis screen. Before each
 * test the user signs in and Robolectric's media player is given info for any source, so the gold
 * sound can play. submit moves to the answer sheet, waits past the one-second tap guard, taps
 * submit, expects a success toast and a result intent, and opens the result through start so that
 * closeAll, run after each test, destroys it. The tests cover grading, repeat submissions and a
 * submission that fails.
 */
package com.velbenia.home;

import static com.velbenia.home.PaperDetailJobsTest.next;
import static com.velbenia.home.PaperDetailJobsTest.open;
import static com.velbenia.home.PaperDetailJobsTest.options;
import static com.velbenia.home.PaperDetailJobsTest.row;
import static com.velbenia.xiaojing.AppDriver.signIn;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.home.view.AnalysisFragment;
import com.velbenia.home.view.PaperAnalysisActivity;
import com.velbenia.home.view.PaperDetailActivity;
import com.velbenia.home.view.PaperResultActivity;
import com.velbenia.home.view.PaperSheetFragment;
import com.velbenia.profile.CollectionAndCoinJobsTest;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;

/**
 * Submitting a paper and reading its result sheet: scores, category totals and the gold dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class PaperResultJobsTest {

    @After
    public void closeScreens() {
        PaperDetailJobsTest.closeAll();
    }

    @Before
    public void signInFirst() {
        signIn(1);
        // The gold sound: Robolectric's media player plays any source as a short sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Goes to the answer sheet page, taps submit and opens the result screen it asks for. */
    private PaperResultActivity submit(PaperDetailActivity activity, int times) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The answer sheet is always the pager's last page.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        // The sheet's fragment has a view only once the pager has created that page.
        waitUntil(() -> sheet(activity) != null);
        // A moment passes before the tap (taps within a second of the last are ignored).
        Thread.sleep(1000);
        for (int i = 0; i < times; i++) {
            sheet(activity).findViewById(R.id.btn_submit).performClick();
        }
        // peek waits without consuming; the result intent is then taken once with
        // getNextStartedActivity.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaperResultActivity.class.getName(), result.getComponent().getClassName());
        // Opening through start registers the controller, so closeAll destroys the result screen
        // too.
        PaperResultActivity screen = PaperDetailJobsTest.start(PaperResultActivity.class, result);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        // Lays out the list so its rows are bound before the tests read them.
        row(list, 0);
        return screen;
    }

    /** The answer sheet, the last page. */
    private static View sheet(PaperDetailActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without a view yet are skipped, and null is returned until the sheet page
            // exists.
            if (f instanceof PaperSheetFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static String text(PaperResultActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void submitAndReadScoresAndCategoryTotals() throws Exception {
        PaperDetailActivity paper = open(PaperDetailJobsTest.PAPER);
        options(paper).getChildAt(1).performClick();
        next(paper);
        options(paper).getChildAt(0).performClick();
        next(paper);
        options(paper).getChildAt(2).performClick();
        options(paper).getChildAt(0).performClick();
        // Submit tapped twice in a row: the second tap is ignored.
        PaperResultActivity screen = submit(paper, 2);
        // A single commit row shows that the double tap produced one submission.
        assertEquals(1, Backend.start().table("paperCommits").size());
        // The wrong answer went to the error book.
        assertEquals(1, Backend.start().find("mistakes", "questionId", "1002").get("userId").getAsInt());

        assertEquals("2026年浙江专升本英语真题", text(screen, R.id.tv_paper_title));
        // Only the prefix is checked, since the submission time changes from run to run.
        assertTrue(text(screen, R.id.tv_paper_time).startsWith("交卷时间：20"));
        ViewGroup gold = screen.findViewById(R.id.ll_gold);
        assertEquals("+2金币", ((TextView) gold.getChildAt(gold.getChildCount() - 1)).getText().toString());
        // Pages 1 and 2 were answered, page 3 got two options, and pages 4 and 5 were left blank:
        // 5 questions, 2 right, 1 wrong, 2 unanswered.
        assertEquals("共5题，答对2题，答错1题，未答2题", text(screen, R.id.tv_total));
        ViewGroup totals = screen.findViewById(R.id.ll_category_total);
        assertEquals(2, totals.getChildCount());
        assertEquals("词汇与语法", ((TextView) totals.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The first category has 3 questions with 2 right; 2 out of 3 is 66.7%, shown rounded as
        // 67%.
        assertEquals("共3题，答对2题，正确率67%", ((TextView) totals.getChildAt(0).findViewById(R.id.tv_result)).getText().toString());
        assertEquals("共2题，答对0题，正确率0%", ((TextView) totals.getChildAt(1).findViewById(R.id.tv_result)).getText().toString());

        // Two right answers earn two gold; with questions left out there is no treasure chest.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜获得2金币", ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        dialog.findViewById(R.id.iv_clear).performClick();
        waitUntil(() -> !dialog.isShowing());
        // The latest dialog is still the closed one, so closing it opened no treasure chest.
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        // The full analysis opens on the first question, with how often it was answered right.
        screen.findViewById(R.id.btn_all_analysis).performClick();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent all = shadowOf(screen).getNextStartedActivity();
        // The analysis intent carries the question count, 5 for this paper.
        assertEquals(5, all.getIntExtra("total", 0));
        PaperAnalysisActivity analysis = PaperDetailJobsTest.start(PaperAnalysisActivity.class, all);
        // The first question's accuracy loads asynchronously, so the test waits for both the view
        // and its text.
        waitUntil(() -> analysis.findViewById(R.id.tv_acc) != null
                && "100%".equals(((TextView) analysis.findViewById(R.id.tv_acc)).getText().toString()));
        // A reading question is shown with its passage.
        ((ViewPager) analysis.findViewById(R.id.view_pager)).setCurrentItem(3);
        waitUntil(() -> {
            // The page-3 fragment may not exist yet, so null is tolerated until the passage has
            // loaded.
            AnalysisFragment reading = PracticeJobsTest.fragment(analysis, AnalysisFragment.class, 3);
            WebView passage = reading == null ? null : reading.getView().findViewById(R.id.tv_content);
            return passage != null && shadowOf(passage).getLastLoadDataWithBaseURL() != null
                    && shadowOf(passage).getLastLoadDataWithBaseURL().data.contains("Tom gets up at six every morning.");
        });
    }

    @Test
    public void finishingEveryQuestionOpensTheTreasureChest() throws Exception {
        // Paper 4 has two questions, both answered below.
        PaperDetailActivity paper = open("{\"examPaperId\":4,\"examName\":\"2026年江苏专升本英语模拟卷\"}");
        options(paper).getChildAt(0).performClick();
        next(paper);
        options(paper).getChildAt(1).performClick();
        PaperResultActivity screen = submit(paper, 1);
        assertEquals("共2题，答对1题，答错1题，未答0题", text(screen, R.id.tv_total));

        Dialog gold = ShadowDialog.getLatestDialog();
        assertEquals("恭喜获得1金币", ((TextView) gold.findViewById(R.id.tv_num)).getText().toString());
        gold.findViewById(R.id.iv_clear).performClick();
        // Closing the first dialog brings up a second one, the chest, which is given because no
        // question was left out.
        waitUntil(() -> ShadowDialog.getLatestDialog() != gold);
        assertEquals("恭喜获得5金币", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_num)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_clear).performClick();

        // The paper starts clean again; a second submission earns no more gold.
        paper = open("{\"examPaperId\":4,\"examName\":\"2026年江苏专升本英语模拟卷\"}");
        assertFalse(PaperDetailJobsTest.selected(options(paper), 0));
        options(paper).getChildAt(0).performClick();
        // The dialogs are cleared so that a dialog seen afterwards can only come from this second
        // submission.
        ShadowDialog.reset();
        screen = submit(paper, 1);
        // Only the first question is answered this time: 1 right, 0 wrong, 1 unanswered.
        assertEquals("共2题，答对1题，答错0题，未答1题", text(screen, R.id.tv_total));
        Dialog last = ShadowDialog.getLatestDialog();
        // Either no dialog appears, or it has no gold count, so the repeat earns nothing.
        assertTrue(last == null || last.findViewById(R.id.tv_num) == null);
        // The paper's English coins show in 我的学习币: 30 + 6, gained today; the history keeps only the exchange.
        CollectionAndCoinJobsTest.coinsShown(false, "36", "+6", "消耗5英语币兑换了个解析视频");
    }

    @Test
    public void aFailedSubmissionKeepsThePaperOpenToSubmitAgain() throws Exception {
        PaperDetailActivity paper = open("{\"examPaperId\":3,\"examName\":\"2025年浙江专升本大学语文真题\"}");
        // The session ends elsewhere while answering.
        Backend.start().find("users", "id", "1").addProperty("token", "token-other");
        ViewPager pager = paper.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        waitUntil(() -> sheet(paper) != null);
        // The same one-second pause as in submit, so the tap is not ignored.
        Thread.sleep(1000);
        sheet(paper).findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The failed submission leaves the paper open rather than finishing it.
        assertFalse(paper.isFinishing());

        // Signing in again restores a valid token for the retry.
        signIn(1);
        // The answer saved before is still there and is graded.
        PaperResultActivity screen = submit(paper, 1);
        assertEquals("共2题，答对1题，答错0题，未答1题", text(screen, R.id.tv_total));
    }
}
