/*
 * Walks signed-in user 1 through reviewing the words due today: open review from the plan, answer
 * each word, then check the stored progress and the test that follows. A word marked unknown opens
 * its analysis and comes back later in the round, so the pager holds abandon, ability, abandon
 * again and then the finish page. Each answer starts another screen, and next is called after each
 * one to take that intent off the queue. At the end the plan screen is rebuilt to check that its
 * review button now offers the test.
 */
package com.velbenia.study;

import static com.velbenia.study.WordScreens.next;
import static com.velbenia.study.WordScreens.tap;
import static com.velbenia.study.WordScreens.title;
import static com.velbenia.study.WordScreens.wordPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velbenia.study.resBean.WordDetail;
import com.velbenia.study.view.ReciteWordActivity;
import com.velbenia.study.view.ReviewWordActivity;
import com.velbenia.study.view.WordAnalysisActivity;
import com.velbenia.study.view.WordTestActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class ReviewWordJobsTest {

    @Test
    public void reviewTodaysDueWordsThenTest() throws Exception {
        AppDriver.signIn(1);
        ReciteWordActivity home = WordScreens.openPlan();
        home.findViewById(R.id.btn_review).performClick();
        Intent review = next(home);
        assertEquals(ReviewWordActivity.class.getName(), review.getComponent().getClassName());
        // Two words are due, and the default of 0 makes a missing extra fail.
        assertEquals(2, review.getIntExtra("total", 0));
        ReviewWordActivity a = Robolectric.buildActivity(ReviewWordActivity.class, review).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The title counts the words done, starting at 0 of 2.
        AppDriver.waitUntil(() -> "0/2".equals(title(a)));

        WordScreens.speakersPlay(a, wordPage(a, "abandon"), "abandon", "englishAudio", "americanAudio");
        // abandon is not known: its analysis opens and it comes again after ability.
        wordPage(a, "abandon").findViewById(R.id.btn_unknow).performClick();
        assertEquals(WordAnalysisActivity.class.getName(), next(a).getComponent().getClassName());
        // After the analysis screen opens, the pager moves on to ability without a swipe.
        AppDriver.waitUntil(() -> pager.getCurrentItem() == 1);
        wordPage(a, "ability").findViewById(R.id.btn_know).performClick();
        next(a);
        AppDriver.waitUntil(() -> pager.getCurrentItem() == 2);
        // The page now shown is abandon again, not the finish page.
        Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        assertEquals("abandon", ((WordDetail) shown.getArguments().getSerializable("word")).getWord());
        shown.getView().findViewById(R.id.btn_know).performClick();
        next(a);
        // Page 3 follows the repeated word, and with both words done the title reads 2/2.
        AppDriver.waitUntil(() -> pager.getCurrentItem() == 3);
        assertEquals("2/2", title(a));
        String today = LocalDate.now().toString();
        for (JsonObject row : WordScreens.progress(1)) {
            // Rows with a word id up to 2 are the reviewed ones; each must carry today's date and
            // a review count of 2.
            if (row.get("wordId").getAsInt() <= 2) {
                assertEquals(today, row.get("reviewDate").getAsString());
                assertEquals(2, row.get("reviewCount").getAsInt());
            }
        }

        tap(a, "复习测试");
        Intent test = next(a);
        assertEquals(WordTestActivity.class.getName(), test.getComponent().getClassName());
        // Type 1 comes from the review screen, and the default of 0 makes a missing extra fail.
        assertEquals(1, test.getIntExtra("type", 0));
        assertTrue(a.isFinishing());
        // Home now offers the review test.
        ReciteWordActivity back = Robolectric.buildActivity(ReciteWordActivity.class, new Intent()).setup().get();
        // The rebuilt plan screen's review button shows the review-test label once it has loaded.
        AppDriver.waitUntil(() -> "复习测试".equals(WordScreens.text(back, R.id.btn_review)));
    }
}
