/*
 * Drives the message centre and message detail screens, reusing count, layOut, next, open and row
 * from RankGameJobsTest. page finds a tab's fragment by the tag that FragmentPagerAdapter gives it
 * ("android:switcher:" plus the pager id and position) and returns that fragment's list. text
 * reads one TextView from a laid-out row. The single test covers paging the system list, the third
 * tab, the one-tap detail, the read state after the screen resumes, an official message that is a
 * link, and a detail opened with no message.
 */
package com.velbenia.home;

import static com.velbenia.home.RankGameJobsTest.count;
import static com.velbenia.home.RankGameJobsTest.layOut;
import static com.velbenia.home.RankGameJobsTest.next;
import static com.velbenia.home.RankGameJobsTest.open;
import static com.velbenia.home.RankGameJobsTest.row;
import static com.velbenia.xiaojing.AppDriver.signIn;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.home.resBean.HomeNotice;
import com.velbenia.home.view.MessageActivity;
import com.velbenia.home.view.MessageDetailActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/**
 * The message centre: its three tabs, paging, marking a message read, and a message's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class MessageJobsTest {

    private static RecyclerView page(MessageActivity messages, int position) {
        // A tab's fragment exists only once the pager has created it; before that,
        // findFragmentByTag returns null and the chained getView call throws.
        return messages.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position)
                .getView().findViewById(R.id.rv_list);
    }

    private static String text(RecyclerView list, int position, int id) {
        // The list's context is cast to Activity for row, so this relies on the list being
        // inflated with the activity as its context.
        return ((TextView) row((Activity) list.getContext(), list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void pageThroughTabsReadAMessageAndSeeItsDetail() throws Exception {
        signIn(1);
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, new Intent()).setup();
        MessageActivity messages = controller.get();
        waitUntil(() -> count(page(messages, 0)) == 10);
        RecyclerView system = page(messages, 0);
        // Reaching the end of the first ten asks for the rest.
        layOut(messages);
        waitUntil(() -> count(system) == 11);
        assertEquals("期末冲刺", text(system, 0, R.id.tv_content));
        assertEquals("未读", text(system, 0, R.id.tv_read));
        assertEquals("已读", text(system, 10, R.id.tv_read));

        // The tab strip has no id here: it is taken as the second child of the pager's parent, so
        // a change in that layout order breaks the lookup.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) messages.findViewById(R.id.view_pager).getParent()).getChildAt(1);
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The third tab's fragment is created only after the switch, so its presence is checked
        // before its count.
        waitUntil(() -> messages.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":2") != null
                && count(page(messages, 2)) == 1);
        assertEquals("学霸小王在排位赛中挑战了你", text(page(messages, 2), 0, R.id.tv_content));
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        row(messages, system, 0).findViewById(R.id.tv_view_detail).performClick();
        waitUntil(() -> shadowOf(messages).peekNextStartedActivity() != null);
        Intent detail = next(messages);
        // One tap opens one detail.
        assertNull(shadowOf(messages).getNextStartedActivity());
        assertEquals("sysMsg", detail.getStringExtra("type"));
        // The detail receives the first row's notice (id 11) as a Serializable extra along with
        // its type.
        assertEquals(11, ((HomeNotice) detail.getSerializableExtra("notice")).getId());
        MessageDetailActivity shown = open(MessageDetailActivity.class, detail);
        assertEquals("期末冲刺", ((TextView) shown.findViewById(com.velbenia.base.R.id.tv_title)).getText().toString());
        assertTrue(shadowOf((WebView) shown.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("期末冲刺专题已上线"));

        // The test expects the first row to show as read after a pause and resume cycle of the
        // message screen.
        controller.pause().resume();
        waitUntil(() -> "已读".equals(text(system, 0, R.id.tv_read)));

        // An official message that is a link opens the page it names.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView official = page(messages, 1);
        waitUntil(() -> count(official) == 2);
        row(messages, official, 0).findViewById(R.id.tv_view_detail).performClick();
        waitUntil(() -> shadowOf(messages).peekNextStartedActivity() != null);
        MessageDetailActivity link = open(MessageDetailActivity.class, next(messages));
        assertEquals("http://127.0.0.1:18080/activity/winter.html", shadowOf((WebView) link.findViewById(R.id.web_view)).getLastLoadedUrl());
        // served fetches the linked page from the test backend, confirming that the address the
        // WebView loads really exists.
        assertTrue(new String(AppDriver.served("http://127.0.0.1:18080/activity/winter.html", "text/html"), StandardCharsets.UTF_8).contains("连续打卡21天"));

        // A detail opened without its message says so and closes.
        Activity empty = Robolectric.buildActivity(MessageDetailActivity.class, new Intent()).create().get();
        assertTrue(empty.isFinishing());
        assertEquals("获取消息失败", ShadowToast.getTextOfLatestToast());
    }
}
