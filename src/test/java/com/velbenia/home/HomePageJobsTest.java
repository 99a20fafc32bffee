/*
 * Exercises the home fragment of MainActivity against the in-process Backend tables, either as a
 * visitor or as user 1. openHome builds a fresh activity and waits until the account has loaded or
 * no one is logged in. It keeps the controller and activity in fields that tap, opened and the
 * test bodies use. Launches are read from the shadow activity's queue of started intents, dialogs
 * from ShadowDialog, and tab or banner pages by their argument among the home fragment's children.
 * Several tests edit Backend rows directly and then check that the screen reflects the change.
 */
package com.velbenia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.MainViewModel;
import com.velbenia.home.dialog.CollectionDialog;
import com.velbenia.home.view.BannerFragment;
import com.velbenia.home.view.HomeFragment;
import com.velbenia.home.view.MainActivity;
import com.velbenia.home.view.SubjectFragment;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The home page of the main screen: quick entries, subject tabs, daily sentences, notices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class HomePageJobsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Each call builds a new activity and replaces both fields; the wait also ends for a visitor,
     * because then isLogin is false.
     */
    private HomeFragment openHome() {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        activity = controller.get();
        MainViewModel vm = ViewModelProviders.of(activity).get(MainViewModel.class);
        AppDriver.waitUntil(() -> vm.accountInfo != null || !PersistDataUtil.isLogin());
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    /**
     * Idling runs the work a click posts, such as launches and dialogs, before the caller asserts.
     */
    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call consumes one started intent, or returns null once none are left, so two calls in a
     * row check one launch and then that nothing else started.
     */
    private String opened() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Depth-first, in child order: a row holding a title and a count yields [title, count], and
     * views that are neither text nor groups add nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Returns null when no banner page with that position has been added yet, which is why callers
     * wait for it to be non-null.
     */
    private BannerFragment page(HomeFragment home, int position) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof BannerFragment && f.getArguments().getInt("position") == position) {
                return (BannerFragment) f;
            }
        }
        return null;
    }

    /** The collection menu shown last: another answer's dialog may come up after it. */
    private static Dialog collectionMenu() {
        // Walks every dialog shown so far and keeps the last CollectionDialog; null if none was
        // shown.
        Dialog menu = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            menu = d instanceof CollectionDialog ? d : menu;
        }
        return menu;
    }

    /**
     * Returns the texts of the matching subject page's list, or null if that page is not among the
     * children yet.
     */
    private List<String> subjectPage(HomeFragment home, int index) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof SubjectFragment && f.getArguments().getInt("index") == index) {
                return texts(f.getView().findViewById(R.id.rv_list));
            }
        }
        return null;
    }

    @Test
    public void quickEntriesSearchAndCollectionsOpenTheirScreens() {
        // A visitor is asked to log in first, and comes back to the screen chosen.
        HomeFragment visitorHome = openHome();
        // A visitor's tap leads to login, and the target route rides along as toUrl.
        tap(visitorHome.getView().findViewById(R.id.ll_recite_word));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName().endsWith("LoginActivity"));
        assertEquals("/study/ReciteWordActivity", login.getStringExtra("toUrl"));

        AppDriver.signIn(1);
        View home = openHome().getView();
        tap(home.findViewById(R.id.ll_recite_word));
        assertTrue(opened().endsWith("study.view.ReciteWordActivity"));
        tap(home.findViewById(R.id.ll_rank_game));
        assertTrue(opened().endsWith("home.view.RankGameActivity"));
        tap(home.findViewById(R.id.ll_question_bank));
        assertTrue(opened().endsWith("home.view.QuestionBankActivity"));
        tap(home.findViewById(R.id.bg_search));
        assertTrue(opened().endsWith("home.view.SearchQuestionActivity"));

        tap(home.findViewById(R.id.iv_more));
        Dialog menu = collectionMenu();
        // The menu entry closes the dialog and opens one screen; the final null confirms that
        // nothing else was started.
        tap(menu.findViewById(R.id.ll_error_question_collection));
        assertFalse(menu.isShowing());
        assertTrue(opened().endsWith("home.view.ErrorQuestionActivity"));
        assertNull(opened());
    }

    @Test
    public void tapsAreNotRepeatedWhenTheScreenIsRecreated() {
        AppDriver.signIn(1);
        View home = openHome().getView();
        tap(home.findViewById(R.id.ll_rank_game));
        assertTrue(opened().endsWith("home.view.RankGameActivity"));
        tap(home.findViewById(R.id.iv_more));
        Dialog menu = collectionMenu();
        menu.dismiss();

        // Turning the device keeps the view model; the taps are not replayed.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // No launch was replayed, and exactly one CollectionDialog has been shown in all: the one
        // opened before recreation.
        assertNull(opened());
        int menus = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            menus += d instanceof CollectionDialog ? 1 : 0;
        }
        assertEquals(1, menus);
    }

    @Test
    public void rankGameWantsAnAcademyFirst() throws Exception {
        AppDriver.signIn(1);
        // With academyName removed from user 1's row, the rank-game entry goes to account info,
        // with the rank-game route as toUrl.
        Backend.start().find("users", "id", "1").remove("academyName");
        View home = openHome().getView();
        tap(home.findViewById(R.id.ll_rank_game));
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertTrue(info.getComponent().getClassName().endsWith("AccountInfoActivity"));
        assertEquals("/home/RankGameActivity", info.getStringExtra("toUrl"));
    }

    @Test
    public void subjectTabsShowTheUsersProgressPerCategory() throws Exception {
        AppDriver.signIn(1);
        HomeFragment home = openHome();
        AppDriver.waitUntil(() -> subjectPage(home, 0).size() > 0 && subjectPage(home, 2).size() > 0);
        // English: answered/total summed up the tree from the user's answers.
        assertEquals(List.of("英语语法", "3/12", "时态与语态", "3/7", "一般现在时", "2/4", "被动语态", "1/3",
                "从句", "0/5", "定语从句", "0/5"), subjectPage(home, 0));
        assertEquals(List.of("大学语文", "0/3", "古代诗文", "0/3", "唐诗宋词", "0/3"), subjectPage(home, 2));

        // Math tab; an answer recorded on another screen shows on coming back.
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", 1);
        answer.addProperty("categoryId", 203);
        answer.addProperty("questionId", 40);
        answer.addProperty("right", false);
        // A wrong answer still counts as answered; category 203 then shows 1 of 4 on the math tab.
        Backend.start().table("categoryAnswers").add(answer);
        ViewPager pager = home.getView().findViewById(R.id.view_pager);
        // The math label's parent is what is tapped; the pager then moves to page 1.
        tap((View) home.getView().findViewById(R.id.tv_math).getParent());
        assertEquals(1, pager.getCurrentItem());
        // The stop, restart and resume cycle makes the new answer row show on the math page.
        controller.pause().stop().restart().start().resume();
        AppDriver.waitUntil(() -> subjectPage(home, 1).contains("1/4"));
        assertEquals(List.of("高等数学", "1/4", "函数与极限", "1/4", "极限的计算", "1/4"), subjectPage(home, 1));
    }

    @Test
    public void dailySentenceIsShownLikedAndOffered() throws Exception {
        // A visitor's like is refused, and the count stays.
        HomeFragment visitor = openHome();
        // Page 2 is the latest day; the refused like leaves its count at "1".
        AppDriver.waitUntil(() -> page(visitor, 2) != null);
        tap(page(visitor, 2).getView().findViewById(R.id.ll_like));
        AppDriver.waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) page(visitor, 2).getView().findViewById(R.id.tv_like)).getText().toString());

        AppDriver.signIn(1);
        HomeFragment home = openHome();
        AppDriver.waitUntil(() -> page(home, 2) != null);
        ViewPager banner = home.getView().findViewById(R.id.banner);
        RecyclerView days = home.getView().findViewById(R.id.rv_indicator);
        // The latest day is shown first; the indicator names the days.
        assertEquals(2, banner.getCurrentItem());
        assertEquals(List.of("10", "11", "12"), texts(days));

        // Like today's sentence, then take the like back.
        JsonObject sentence = Backend.start().find("dailySentences", "id", "3");
        View today = page(home, 2).getView();
        TextView likes = today.findViewById(R.id.tv_like);
        tap(today.findViewById(R.id.ll_like));
        // A like raises the count from 1 to 2, and the second tap takes it back to 1.
        AppDriver.waitUntil(() -> "2".contentEquals(likes.getText()));
        assertEquals(2, sentence.get("giveALike").getAsInt());
        tap(today.findViewById(R.id.ll_like));
        AppDriver.waitUntil(() -> "1".contentEquals(likes.getText()));
        assertEquals(1, sentence.get("giveALike").getAsInt());

        // An earlier day, chosen on the indicator, that this user already likes.
        tap(days.getChildAt(1));
        assertEquals(1, banner.getCurrentItem());
        View before = page(home, 1).getView();
        TextView beforeLikes = before.findViewById(R.id.tv_like);
        tap(before.findViewById(R.id.ll_like));
        AppDriver.waitUntil(() -> "1".contentEquals(beforeLikes.getText()));
        // The earlier day was already liked, so the tap takes the like back, and afterwards the
        // likes table holds no rows.
        assertEquals(0, Backend.start().table("dailySentenceLikes").size());

        // Share: the card opens in the share sheet once its picture is ready; a share that went
        // through is counted on the server.
        int shares = totalShares();
        // Reset so that the latest dialog can only be the share sheet opened by this tap.
        ShadowDialog.reset();
        tap(before.findViewById(R.id.ll_share));
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.ll_wechat));
        AppDriver.waitUntil(() -> totalShares() == shares + 1);
    }

    @Test
    public void noticeTickerShowsTheCurrentNotices() {
        HomeFragment home = openHome();
        TextView ticker = home.getView().findViewById(R.id.tv_notice);
        AppDriver.waitUntil(() -> ticker.getText().length() > 0);
        assertEquals("专升本考试报名将于下月开始，请留意通知。", ticker.getText().toString());
        // 5300 ms passes one rotation of the ticker; after the second, the first notice is back,
        // so only two notices rotate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5300));
        assertEquals("题库已更新，新增高等数学练习。", ticker.getText().toString());
        // The ended notice and the other kind of message are left out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5300));
        assertEquals("专升本考试报名将于下月开始，请留意通知。", ticker.getText().toString());
    }

    @Test
    public void studyRoomLaunchesTheMiniProgramThroughWeChat() {
        View home = openHome().getView();
        // Clearing the log means only messages from this tap are checked.
        ShadowLog.clear();
        tap(home.findViewById(R.id.ll_selfstudy_room));
        // The request reaches the SDK's send, which with no WeChat app on the device refuses it.
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Any log from the SDK's send counts as the request having been made.
            sent |= item.tag.startsWith("MicroMsg.SDK") && item.msg.startsWith("sendReq");
        }
        assertTrue(sent);
        // The tap starts no activity on the device.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The IOException from reading the table is rethrown unchecked, so this can be called inside
     * waitUntil lambdas.
     */
    private static int totalShares() {
        int total = 0;
        try {
            for (com.google.gson.JsonElement e : Backend.start().table("dailySentences")) {
                total += e.getAsJsonObject().get("shareCount").getAsInt();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return total;
    }
}
