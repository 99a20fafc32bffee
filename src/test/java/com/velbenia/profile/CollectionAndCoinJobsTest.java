/*
 * Tests the collection and coin screens under Robolectric, signed in as user 1. The first test
 * collects a college and a major through the college screens, waits for each in the backend's
 * tables, then opens My Collection. There it checks each tab's rows and the intent each row
 * starts. The second test reads the coin totals and the history lists on the question tab and the
 * word tab. The public coinsShown helper opens the coin screen, optionally switches to the word
 * tab, and waits for the given texts. It also asserts that no history line shows a negative spend,
 * and returns everything the tab shows.
 */
package com.velbenia.profile;

import static com.velbenia.profile.ProfileScreens.backend;
import static com.velbenia.profile.ProfileScreens.next;
import static com.velbenia.profile.ProfileScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.college.view.CollegeDetailActivity;
import com.velbenia.college.view.MajorDetailActivity;
import com.velbenia.profile.view.MyCoinActivity;
import com.velbenia.profile.view.MyCollectionActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * My collected colleges and majors, and my study coins with their history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class CollectionAndCoinJobsTest {

    @Test
    public void collectedCollegesAndMajorsOpenTheirDetails() {
        AppDriver.signIn(1);
        // Collected on the college screens: a college, and a major of another college.
        CollegeDetailActivity collegeDetail = start(new Intent(RuntimeEnvironment.getApplication(), CollegeDetailActivity.class).putExtra("id", 1), CollegeDetailActivity.class);
        // The college is collected only after its detail screen has loaded, which the major name's
        // appearance signals. The wait then holds until the backend records the like.
        AppDriver.waitUntil(() -> ProfileScreens.withText(collegeDetail.getWindow().getDecorView(), "计算机科学与技术") != null);
        collegeDetail.findViewById(R.id.tv_collect).performClick();
        AppDriver.waitUntil(() -> backend().table("collegeLikes").size() == 1);
        // The major belongs to college 4, not the college collected above, so the majors tab must
        // group it under its own college.
        MajorDetailActivity majorDetail = start(new Intent(RuntimeEnvironment.getApplication(), MajorDetailActivity.class)
                .putExtra("collegeId", 4).putExtra("majorId", 101), MajorDetailActivity.class);
        AppDriver.waitUntil(() -> ProfileScreens.withText(majorDetail.getWindow().getDecorView(), "计算机科学与技术") != null);
        majorDetail.findViewById(R.id.tv_collect).performClick();
        AppDriver.waitUntil(() -> backend().table("majorLikes").size() == 1);

        MyCollectionActivity mine = start(MyCollectionActivity.class);
        ViewPager pager = mine.findViewById(R.id.view_pager);
        // Page 0 of the pager is the colleges tab, and its list has the one collected college.
        RecyclerView colleges = pager.getChildAt(0).findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> colleges.getChildCount() == 1);
        View zjut = colleges.getLayoutManager().findViewByPosition(0);
        assertEquals("浙江工业大学", ((TextView) zjut.findViewById(R.id.tv_name)).getText().toString());
        zjut.performClick();
        Intent college = next(mine);
        assertEquals(CollegeDetailActivity.class.getName(), college.getComponent().getClassName());
        // The collected row opens the detail of college 1, with the id passed as an int.
        assertEquals(1, college.getIntExtra("id", 0));

        // The my-major label moves the pager to page 1. That tab's view is reached through the
        // fragment at index 1.
        mine.findViewById(R.id.tv_my_major).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView majors = mine.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_list);
        // The major under its college.
        AppDriver.waitUntil(() -> majors.getChildCount() == 2);
        assertEquals("南京工业大学", ((TextView) majors.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name)).getText().toString());
        View computing = majors.getLayoutManager().findViewByPosition(1);
        assertEquals("计算机科学与技术", ((TextView) computing.findViewById(R.id.tv_name)).getText().toString());
        computing.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The major's jump is read from the application's shadow rather than the activity's. It
        // carries both the college id and the major id.
        Intent major = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MajorDetailActivity.class.getName(), major.getComponent().getClassName());
        assertEquals(4, major.getIntExtra("collegeId", 0));
        assertEquals(101, major.getIntExtra("majorId", 0));
    }

    @Test
    public void questionAndWordCoinsWithHistory() {
        AppDriver.signIn(1);
        MyCoinActivity coins = start(MyCoinActivity.class);
        TextView english = coins.findViewById(R.id.tv_english_total);
        // The English total arriving means the load finished. The Chinese and maths totals and the
        // zero added are then checked without waiting.
        AppDriver.waitUntil(() -> "30".equals(english.getText().toString()));
        assertEquals("12", ((TextView) coins.findViewById(R.id.tv_chinese_total)).getText().toString());
        assertEquals("8", ((TextView) coins.findViewById(R.id.tv_math_total)).getText().toString());
        assertEquals(coins.getString(R.string.add_to, 0), ((TextView) coins.findViewById(R.id.tv_english_num)).getText().toString());
        RecyclerView questionHistory = coins.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> questionHistory.getChildCount() == 1);
        assertEquals("消耗5英语币兑换了个解析视频", ((TextView) questionHistory.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // The word-coin label switches to the tab whose view is held by the fragment at index 1.
        // The test idles so the view exists before use.
        coins.findViewById(R.id.tv_word_coin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View words = coins.getSupportFragmentManager().getFragments().get(1).getView();
        AppDriver.waitUntil(() -> "5".equals(((TextView) words.findViewById(R.id.tv_total)).getText().toString()));
        RecyclerView wordHistory = words.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> wordHistory.getChildCount() == 1);
        assertEquals("消耗3币兑换了个3天的任务", ((TextView) wordHistory.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    /** Waits until 我的学习币 (its word coins tab if asked) has its history and shows these texts, no earning among the exchanges; returns what the tab shows. */
    public static List<String> coinsShown(boolean words, String... texts) {
        MyCoinActivity coins = start(MyCoinActivity.class);
        if (words) {
            coins.findViewById(R.id.tv_word_coin).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View tab = coins.getSupportFragmentManager().getFragments().get(words ? 1 : 0).getView();
        RecyclerView history = tab.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> history.getChildCount() > 0 && AppDriver.shownTexts(tab).containsAll(Arrays.asList(texts)));
        // The history lists exchanges only: no coin earned reads as spent.
        assertTrue(AppDriver.shownTexts(tab).stream().noneMatch(text -> text.startsWith("消耗-")));
        return AppDriver.shownTexts(tab);
    }
}
