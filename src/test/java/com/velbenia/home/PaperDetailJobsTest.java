package com.velbenia.home;

import static com.velbenia.xiaojing.AppDriver.signIn;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.view.PaperDetailActivity;
import com.velbenia.home.view.QuestionFragment;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Answering a paper: options, timer, answer sheet, collecting; saving and resuming.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class PaperDetailJobsTest {
    static final String PAPER = "{\"examPaperId\":1,\"examName\":\"2026年浙江专升本英语真题\",\"paperUrl\":\"\"}";

    private PaperDetailActivity activity;
    private ViewPager pager;

    @Before
    public void signInFirst() {
        signIn(1);
    }

    static PaperDetailActivity open(String paper) {
        Intent intent = new Intent().putExtra("paper", new Gson().fromJson(paper, Paper.class));
        ActivityController<PaperDetailActivity> controller = Robolectric.buildActivity(PaperDetailActivity.class, intent).setup();
        PaperDetailActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter().getCount() > 1);
        // The guide covers the screen the first time, until it is closed.
        View guide = activity.getWindow().getDecorView().findViewById(R.id.tv_next);
        if (guide != null) {
            guide.performClick();
        }
        return activity;
    }

    /** The option rows of the page shown. */
    static ViewGroup options(PaperDetailActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment && f.getArguments().getInt("index") == pager.getCurrentItem()) {
                return f.getView().findViewById(R.id.ll_option);
            }
        }
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    static boolean selected(ViewGroup options, int i) {
        return ((TextView) options.getChildAt(i).findViewById(R.id.tv_option)).getCurrentTextColor() == Color.WHITE;
    }

    static void next(PaperDetailActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        int page = pager.getCurrentItem();
        options(activity).getRootView();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment && f.getArguments().getInt("index") == page) {
                f.getView().findViewById(R.id.btn_next).performClick();
            }
        }
        waitUntil(() -> pager.getCurrentItem() == page + 1);
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void leaveAndResume() {
        activity = open(PAPER);
        options(activity).getChildAt(0).performClick();
        options(activity).getChildAt(1).performClick();
        next(activity);
        next(activity);
        options(activity).getChildAt(0).performClick();
        options(activity).getChildAt(2).performClick();
        activity.onBackPressed();
        waitUntil(() -> activity.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        activity = open(PAPER);
        assertTrue(selected(options(activity), 1));
        assertFalse(selected(options(activity), 0));
        next(activity);
        assertFalse(selected(options(activity), 0) || selected(options(activity), 1));
        next(activity);
        assertTrue(selected(options(activity), 0) && selected(options(activity), 2));
    }

    @Test
    public void answerWithTimerSheetAndCollect() {
        activity = open(PAPER);
        pager = activity.findViewById(R.id.view_pager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("2026年浙江专升本英语真题", ((TextView) activity.findViewById(R.id.tv_paper_title)).getText().toString());

        options(activity).getChildAt(1).performClick();
        assertTrue(selected(options(activity), 1));
        next(activity);
        options(activity).getChildAt(0).performClick();
        options(activity).getChildAt(1).performClick();
        assertFalse(selected(options(activity), 0));
        next(activity);
        // Multiple choice: a tap toggles; the option chosen by mistake is tapped off again.
        ViewGroup multi = options(activity);
        multi.getChildAt(0).performClick();
        multi.getChildAt(3).performClick();
        multi.getChildAt(2).performClick();
        multi.getChildAt(3).performClick();
        assertTrue(selected(multi, 0) && selected(multi, 2) && !selected(multi, 3));

        // The answer sheet jumps to the reading passage's first question.
        activity.findViewById(R.id.iv_sheet).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("bottomSheet") != null
                && activity.getSupportFragmentManager().findFragmentByTag("bottomSheet").getView() != null);
        RecyclerView categories = activity.getSupportFragmentManager().findFragmentByTag("bottomSheet").getView().findViewById(R.id.rv_list);
        RecyclerView reading = row(categories, 1).findViewById(R.id.rv_grid);
        assertEquals("阅读理解", ((TextView) row(categories, 1).findViewById(R.id.tv_category_name)).getText().toString());
        row(reading, 0).performClick();
        waitUntil(() -> pager.getCurrentItem() == 3);

        View timer = ((ViewGroup) activity.findViewById(R.id.iv_clock).getParent()).getChildAt(2);
        waitUntil(() -> !"0:00".equals(((TextView) timer).getText().toString()));

        activity.findViewById(R.id.iv_collect).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
