package com.velbenia.home;

import static com.velbenia.xiaojing.AppDriver.signIn;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.home.bean.ResultQuestion;
import com.velbenia.home.view.MyCourseActivity;
import com.velbenia.home.view.PaperAnalysisActivity;
import com.velbenia.home.view.PaperDetailActivity;
import com.velbenia.home.view.PaperResultActivity;
import com.velbenia.home.view.PaperSheetFragment;
import com.velbenia.home.view.QuestionFragment;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Category practice, analyses, collections, error book, search, videos and e-books, as a user does them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class PracticeJobsTest {

    @Before
    public void signInAsStudent() {
        signIn(1);
        // The reward sound (assets/get_gold.mp3) plays on the host's stand-in player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Practise a category from my courses, submit, see the grading; the finished category opens its analysis. */
    @SuppressWarnings("unchecked")
    @Test
    public void practiseCategoryFromMyCourses() {
        MyCourseActivity courses = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        waitUntil(() -> find(courses.getWindow().getDecorView(), "被动语态") != null);
        // Passive voice: 1 of 3 done already.
        View row = find(courses.getWindow().getDecorView(), "被动语态");
        assertEquals("1/3", ((TextView) ((View) row.getParent()).findViewById(R.id.tv_num)).getText().toString());
        ((View) row.getParent()).performClick();
        Intent open = shadowOf(courses).getNextStartedActivity();
        assertEquals(PaperDetailActivity.class.getName(), open.getComponent().getClassName());

        PaperDetailActivity practice = Robolectric.buildActivity(PaperDetailActivity.class, open).setup().get();
        waitUntil(() -> fragment(practice, QuestionFragment.class, 1) != null);
        // The two open questions: the first answered wrong (a mistake), the second right.
        option(fragment(practice, QuestionFragment.class, 0), 0).performClick();
        option(fragment(practice, QuestionFragment.class, 1), 1).performClick();
        ViewPager pager = practice.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        waitUntil(() -> fragment(practice, PaperSheetFragment.class, -1) != null);
        fragment(practice, PaperSheetFragment.class, -1).getView().findViewById(R.id.btn_submit).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(practice).getNextStartedActivity()) != null);
        assertEquals(PaperResultActivity.class.getName(), next[0].getComponent().getClassName());
        List<ResultQuestion> graded = (List<ResultQuestion>) next[0].getSerializableExtra("list");
        assertEquals(0, graded.get(0).getStatus());
        assertEquals(1, graded.get(1).getStatus());

        PaperResultActivity result = Robolectric.buildActivity(PaperResultActivity.class, next[0]).setup().get();
        waitUntil(() -> find(result.getWindow().getDecorView(), "共2题，答对1题，答错1题，未答0题") != null);

        // Nothing is left to answer: the category opens its analysis instead.
        PaperDetailActivity again = Robolectric.buildActivity(PaperDetailActivity.class, open).setup().get();
        waitUntil(() -> (next[0] = shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(PaperAnalysisActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(3, next[0].getIntExtra("total", 0));
    }

    static View option(Fragment page, int position) {
        return ((ViewGroup) page.getView().findViewById(R.id.ll_option)).getChildAt(position);
    }

    /** The live page of the given class (with "index" argument, or any when index is -1). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null
                    && (index < 0 || f.getArguments() != null && f.getArguments().getInt("index", -1) == index)) {
                return (T) f;
            }
        }
        return null;
    }

    /** The view showing exactly this text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
