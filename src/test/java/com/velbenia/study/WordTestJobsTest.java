/*
 * Drives the word test screen under Robolectric twice, once after today's study (type 0) and once
 * as a review (type 1), and checks the finish screen each run leads to. The helpers find the
 * ViewPager page whose "index" argument equals the current item, read the word that page carries,
 * and tap an option by its text. takeTest answers the first word wrong, goes through
 * WordAnalysisActivity and hands its result back to the test activity, then answers each later
 * page with the right meaning until the activity starts another screen. Each test changes the
 * backend's progress rows before it builds the activity.
 */
package com.velbenia.study;

import static com.velbenia.study.WordScreens.laidOut;
import static com.velbenia.study.WordScreens.meaning;
import static com.velbenia.study.WordScreens.next;
import static com.velbenia.study.WordScreens.page;
import static com.velbenia.study.WordScreens.row;
import static com.velbenia.study.WordScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velbenia.base.dialog.ShareDialog;
import com.velbenia.profile.CollectionAndCoinJobsTest;
import com.velbenia.study.resBean.TestWordDetail;
import com.velbenia.study.view.ReviewTestFinishActivity;
import com.velbenia.study.view.StudyTestFinishActivity;
import com.velbenia.study.view.WordAnalysisActivity;
import com.velbenia.study.view.WordTestActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class WordTestJobsTest {

    /**
     * Runs before each test. MediaInfo(100, 0) describes a 100 ms sound that prepares with no
     * delay, and it is given for whatever source the app sets.
     */
    @Before
    public void soundsPlay() {
        // This device's media player plays any sound (the coin sound of a right answer).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private static Intent test(int type) {
        // Plan 1 with the start time set to now; in these tests type 0 ends on
        // StudyTestFinishActivity and type 1 ends on ReviewTestFinishActivity.
        return new Intent().putExtra("planId", 1).putExtra("type", type).putExtra("startTime", System.currentTimeMillis());
    }

    /** The word on the test's current page. */
    private static TestWordDetail current(WordTestActivity a) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        // A one-element array lets the lambda hand back the word, since a captured local must be
        // effectively final; it stays null if no page matches.
        TestWordDetail[] word = new TestWordDetail[1];
        page(a, args -> {
            // The predicate matches only the fragment whose "index" argument equals the pager's
            // current item.
            if (args.getInt("index", -1) == pager.getCurrentItem()) {
                word[0] = (TestWordDetail) args.getSerializable("word");
                return true;
            }
            return false;
        });
        return word[0];
    }

    /** Taps the option with that text on the current page. */
    private static void answer(WordTestActivity a, String option) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        View p = page(a, args -> args.getInt("index", -1) == pager.getCurrentItem());
        // The option list is laid out with four rows, and each row's tv_option_name text is
        // compared with the wanted option.
        RecyclerView options = laidOut(p.findViewById(R.id.rv_list), 4);
        for (int i = 0; i < 4; i++) {
            if (option.equals(((TextView) row(options, i).findViewById(R.id.tv_option_name)).getText().toString())) {
                row(options, i).performClick();
                return;
            }
        }
        // Fails the test when none of the four rows shows that text.
        throw new AssertionError("no option " + option);
    }

    /** Answers wrong once (then reads the analysis and comes back), and right every time after. */
    private static Intent takeTest(WordTestActivity a) throws Exception {
        TestWordDetail first = current(a);
        ViewPager pager = a.findViewById(R.id.view_pager);
        // Plays the first word's American audio from its speaker before any answer is given.
        WordScreens.speakersPlay(a, page(a, args -> args.getInt("index", -1) == pager.getCurrentItem()), first.getWord(), "americanAudio");
        // Picks a wrong meaning: the first explanation, unless that is the right translation, in
        // which case the second. For example, explains ["a", "b"] with translation "a" gives "b".
        // The word needs at least two explanations.
        String wrong = first.getExplains().get(0).equals(first.getTranslationDetail()) ? first.getExplains().get(1) : first.getExplains().get(0);
        answer(a, wrong);
        // A wrong answer must start WordAnalysisActivity, which is checked next.
        Intent analysis = next(a);
        assertEquals(WordAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        WordAnalysisActivity study = Robolectric.buildActivity(WordAnalysisActivity.class, analysis).setup().get();
        // Tapping 下一题 makes the analysis screen finish, and its result code and intent are then
        // read from its shadow.
        tap(study, "下一题");
        AppDriver.waitUntil(study::isFinishing);
        // Delivers the analysis result to the test activity, as returning from that screen would.
        shadowOf(a).receiveResult(analysis, shadowOf(study).getResultCode(), shadowOf(study).getResultIntent());
        // Each pass runs the main looper, returns the first activity the test screen starts, and
        // otherwise answers the current word with its right meaning.
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent finish = shadowOf(a).getNextStartedActivity();
            if (finish != null) {
                return finish;
            }
            answer(a, meaning(current(a).getWord()));
        }
    }

    @Test
    public void todaysTestThenItsResult() throws Exception {
        AppDriver.signIn(1);
        // Today's five words, given on opening the plan, have been recited.
        WordScreens.openPlan();
        // Marks every progress row of user 1 as remembered.
        for (JsonObject row : WordScreens.progress(1)) {
            row.addProperty("remembered", true);
        }
        WordTestActivity a = Robolectric.buildActivity(WordTestActivity.class, test(0)).setup().get();
        Intent finish = takeTest(a);
        assertEquals(StudyTestFinishActivity.class.getName(), finish.getComponent().getClassName());
        // Five words were tested, and the first was answered wrong once.
        assertEquals(5, finish.getIntExtra("size", 0));
        // A word coin for each right answer (four at first sight, one after the analysis), shown in 我的学习币; the history keeps only the exchange.
        AppDriver.waitUntil(() -> AppDriver.shownTexts(a.getWindow().getDecorView()).contains(a.getString(R.string.test_coin, 5)));
        CollectionAndCoinJobsTest.coinsShown(true, "10", "+5", "消耗3币兑换了个3天的任务");

        StudyTestFinishActivity result = Robolectric.buildActivity(StudyTestFinishActivity.class, finish).setup().get();
        // Four of the five answers were right, because only the word answered through the analysis
        // screen counts as wrong.
        AppDriver.waitUntil(() -> WordScreens.byText(result.getWindow().getDecorView(), "本次测试5词，答对4词") != null);
        tap(result, "分享");
        // Lets 300 ms of delayed main-thread work run before the share dialog is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void reviewTestThenNextReviewDays() throws Exception {
        AppDriver.signIn(1);
        // Words 1 and 2 were reviewed today, their second review.
        String today = LocalDate.now().toString();
        for (JsonObject row : WordScreens.progress(1)) {
            row.addProperty("reviewDate", today);
            row.getAsJsonArray("reviewDays").add(today);
            row.addProperty("reviewCount", 2);
            row.addProperty("nextReviewDate", LocalDate.now().plusDays(2).toString());
        }
        WordTestActivity a = Robolectric.buildActivity(WordTestActivity.class, test(1)).setup().get();
        // The first page's word is the one takeTest answers wrong.
        String missed = current(a).getWord();
        Intent finish = takeTest(a);
        assertEquals(ReviewTestFinishActivity.class.getName(), finish.getComponent().getClassName());

        ReviewTestFinishActivity result = Robolectric.buildActivity(ReviewTestFinishActivity.class, finish).setup().get();
        // The review result lists the two words, so two rows are laid out.
        RecyclerView rows = laidOut(result.findViewById(R.id.rv_list), 2);
        // Learnt on the first day, reviewed on the second and today: the earlier review still counts.
        TextView days = result.findViewById(R.id.ll_day).findViewById(R.id.tv_day);
        // Waits for the day count to read 3.
        AppDriver.waitUntil(() -> "3".equals(days.getText().toString()));
        for (int i = 0; i < 2; i++) {
            View r = row(rows, i);
            String word = ((TextView) r.findViewById(R.id.tv_name)).getText().toString();
            // The missed word comes back tomorrow; the other keeps its two days.
            assertEquals(word.equals(missed) ? "1天后复习" : "2天后复习", ((TextView) r.findViewById(R.id.tv_day)).getText().toString());
        }
    }
}
