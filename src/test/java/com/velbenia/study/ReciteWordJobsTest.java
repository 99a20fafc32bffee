/*
 * Walks signed-in user 1 through reciting the day's new words with the WordScreens helpers: open
 * the plan, start, and page through the word detail screen. It collects and then removes the first
 * word, checking the wordCollects table both times. It pages to the end and waits until each
 * progress row is marked remembered. It then restarts the round, returns to the last page and
 * starts the word test, checking the intent and that the recital screen closes.
 */
package com.velbenia.study;

import static com.velbenia.study.WordScreens.layout;
import static com.velbenia.study.WordScreens.next;
import static com.velbenia.study.WordScreens.tap;
import static com.velbenia.study.WordScreens.title;
import static com.velbenia.study.WordScreens.wordPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velbenia.study.view.ReciteWordActivity;
import com.velbenia.study.view.WordDetailActivity;
import com.velbenia.study.view.WordTestActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class ReciteWordJobsTest {

    @Test
    public void reciteTodaysNewWordsThenGoToTheTest() throws Exception {
        AppDriver.signIn(1);
        ReciteWordActivity home = WordScreens.openPlan();
        home.findViewById(R.id.btn_start).performClick();
        // The start button's intent opens the word detail screen, whose title counts the current
        // word out of five.
        WordDetailActivity a = Robolectric.buildActivity(WordDetailActivity.class, next(home)).setup().get();
        AppDriver.waitUntil(() -> "1/5".equals(title(a)));

        // The first of today's words, absorb: collect it, then (a slip) tap again to take it out.
        View absorb = wordPage(a, "absorb");
        WordScreens.speakersPlay(a, absorb, "absorb", "englishAudio", "americanAudio");
        WordScreens.byText(absorb, "收藏").performClick();
        AppDriver.waitUntil(() -> "已加入单词本".equals(ShadowToast.getTextOfLatestToast()));
        // absorb is stored under word id 3 in the collection table.
        assertNotNull(WordScreens.backend().find("wordCollects", "wordId", "3"));
        // The page is looked up again because its label changes to the collected text after the
        // toast.
        AppDriver.waitUntil(() -> WordScreens.byText(wordPage(a, "absorb"), "已收藏") != null);
        WordScreens.byText(wordPage(a, "absorb"), "已收藏").performClick();
        AppDriver.waitUntil(() -> "已移出单词本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, WordScreens.backend().find("wordCollects", "wordId", "3"));

        // Paging through the words marks each as learnt; the last page closes the day.
        ViewPager pager = a.findViewById(R.id.view_pager);
        // Pages 1 to 5 are set without animation and laid out each time so that each page binds;
        // after the last one the title reads 5/5.
        for (int i = 1; i <= 5; i++) {
            pager.setCurrentItem(i, false);
            layout(a);
        }
        assertEquals("5/5", title(a));
        // The remembered marks are waited for rather than asserted straight away.
        AppDriver.waitUntil(() -> {
            for (JsonObject row : WordScreens.progress(1)) {
                if (!row.get("remembered").getAsBoolean()) {
                    return false;
                }
            }
            return true;
        });
        // Learning again returns the pager to the first page, so the test goes back to page 5,
        // where the test button is.
        tap(a, "再学一遍");
        AppDriver.waitUntil(() -> pager.getCurrentItem() == 0);
        pager.setCurrentItem(5, false);
        layout(a);
        tap(a, "单词测试");
        Intent test = next(a);
        assertEquals(WordTestActivity.class.getName(), test.getComponent().getClassName());
        // The default of -1 makes a missing extra fail. This screen sends type 0, while the review
        // screen sends 1.
        assertEquals(0, test.getIntExtra("type", -1));
        assertTrue(a.isFinishing());
    }
}
