/*
 * Drives the ranked game screens under Robolectric: the hub, the season rules, a game's level
 * ladder, the leaderboard, the head-frame chooser and the medal wall. The static helpers keep no
 * state. hub signs in and waits for the games to load. englishLadder builds on hub by tapping its
 * first game and opening the intent that the tap started. Tests mostly assert on captured intents.
 * When a test needs the next screen, open builds it from that intent after checking its target
 * class. next and nextForResult run the main looper first, because taps post their jumps rather
 * than starting them at once.
 */
package com.velbenia.home;

import static com.velbenia.xiaojing.AppDriver.signIn;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.dialog.ShareDialog;
import com.velbenia.home.resBean.GameLevel;
import com.velbenia.home.resBean.HeadFrame;
import com.velbenia.home.view.ChooseHeadFrameActivity;
import com.velbenia.home.view.GameActivity;
import com.velbenia.home.view.MedalWallActivity;
import com.velbenia.home.view.RankDetailActivity;
import com.velbenia.home.view.RankGameActivity;
import com.velbenia.home.view.RankGameDetailActivity;
import com.velbenia.home.viewmodel.RankGameDetailViewModel;
import com.velbenia.home.viewmodel.RankListViewModel;
import com.velbenia.home.view.RankListActivity;
import com.velbenia.profile.InvitationJobsTest;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import backend.Backend;

/**
 * The ranked game's screens: the hub, the season rules, one game's level ladder, the leaderboard,
 * the head-frame chooser and the medal wall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class RankGameJobsTest {

    /**
     * Measures and lays out the whole window at an exact 720 by 4000, so every list on the screen
     * creates its rows before one is looked up.
     */
    static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
    }

    /**
     * Lays out the activity, then returns the row's view. If the position has no view holder, the
     * call throws.
     */
    static View row(Activity activity, RecyclerView list, int position) {
        layOut(activity);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen the last tap opened (the tap's jump is posted to the main thread). */
    static Intent next(Activity activity) {
        // Consumes the started intent, so each call returns the next one. It returns null when
        // nothing was started, which is how the locked-level check sees that no jump happened.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The result-start record is dereferenced directly, so this throws if no activity was started
     * for a result.
     */
    static Intent nextForResult(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    static int count(RecyclerView list) {
        // Returns 0 while the adapter is unset, so waits can poll before the first load without
        // throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks the intent's target first, so a jump to the wrong screen fails here instead of
        // building the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static RankGameActivity hub() {
        // Signs user 1 in each time, then waits until three games have loaded and the season title
        // is non-empty.
        signIn(1);
        RankGameActivity hub = Robolectric.buildActivity(RankGameActivity.class, new Intent()).setup().get();
        RecyclerView games = hub.findViewById(R.id.rv_list);
        waitUntil(() -> count(games) == 3 && ((TextView) hub.findViewById(R.id.tv_title)).length() > 0);
        return hub;
    }

    /** The English game's level ladder, reached from the hub. */
    static RankGameDetailActivity englishLadder() {
        RankGameActivity hub = hub();
        // Row 0 is the English game. Its tap starts the ladder, which is then built from the
        // captured intent.
        row(hub, hub.findViewById(R.id.rv_list), 0).performClick();
        RankGameDetailActivity detail = open(RankGameDetailActivity.class, next(hub));
        // The wait also covers the view model's selectHeadFrame, so later taps carry the worn
        // frame in their intents.
        RankGameDetailViewModel vm = ViewModelProviders.of(detail).get(RankGameDetailViewModel.class);
        waitUntil(() -> count(detail.findViewById(R.id.rv_list)) == 5 && detail.findViewById(R.id.iv_frame).getVisibility() == View.VISIBLE
                && vm.selectHeadFrame.getValue() != null);
        return detail;
    }

    @Test
    public void hubShowsTheSeasonAndItsGamesAndLeadsOn() {
        RankGameActivity hub = hub();
        assertEquals("S2冬季赛", ((TextView) hub.findViewById(R.id.tv_title)).getText().toString());
        TextView date = hub.findViewById(R.id.tv_rank_date);
        assertEquals("12.01-02.28", date.getText().toString());
        RecyclerView games = hub.findViewById(R.id.rv_list);
        assertEquals("数学对战", ((TextView) row(hub, games, 1).findViewById(R.id.tv_name)).getText().toString());

        row(hub, games, 1).performClick();
        Intent next = next(hub);
        assertEquals(RankGameDetailActivity.class.getName(), next.getComponent().getClassName());
        // The game id is sent as an int, but the subject as the string "2".
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals("2", next.getStringExtra("subject"));

        ((ViewGroup) date.getParent()).getChildAt(1).performClick();
        // The date's sibling at index 1 opens the season rules. tv_operate, from the base module's
        // layout, opens the medal wall.
        assertEquals(RankDetailActivity.class.getName(), next(hub).getComponent().getClassName());
        hub.findViewById(com.velbenia.base.R.id.tv_operate).performClick();
        assertEquals(MedalWallActivity.class.getName(), next(hub).getComponent().getClassName());
    }

    @Test
    public void seasonRulesListEveryLevelsReward() {
        signIn(1);
        RankDetailActivity rules = Robolectric.buildActivity(RankDetailActivity.class, new Intent()).setup().get();
        ViewGroup levels = rules.findViewById(R.id.ll_level);
        TextView title = rules.findViewById(com.velbenia.base.R.id.tv_title);
        // Waits for all five levels and the season title, which both arrive from the load. The
        // first level has no prize, shown as 无.
        waitUntil(() -> levels.getChildCount() == 5 && "S2冬季赛规则".contentEquals(title.getText()));
        assertEquals("青铜学徒", ((TextView) levels.getChildAt(0).findViewById(R.id.tv_level)).getText().toString());
        assertEquals("无", ((TextView) levels.getChildAt(0).findViewById(R.id.tv_prize)).getText().toString());
        assertEquals("保护卡 x3", ((TextView) levels.getChildAt(4).findViewById(R.id.tv_prize)).getText().toString());
    }

    @Test
    public void ladderOpensOnlyTheLevelReachedAndLeadsToBoardAndFrames() {
        RankGameDetailActivity detail = englishLadder();
        assertEquals("小鲸同学", ((TextView) detail.findViewById(R.id.tv_nick)).getText().toString());
        RecyclerView levels = detail.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) levels.getAdapter();
        // Level 1 is the one reached. Level 0 is not clickable either, so only the level reached
        // opens.
        assertTrue(((GameLevel) adapter.getItem(1)).isClickable());
        assertFalse(((GameLevel) adapter.getItem(0)).isClickable());

        // A locked level does not open.
        row(detail, levels, 3).performClick();
        assertNull(next(detail));

        row(detail, levels, 1).performClick();
        Intent game = next(detail);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // The game gets the level's id 31 under the key dangradId, its star count, and the frame
        // currently worn, which has id 2.
        assertEquals(31, game.getIntExtra("dangradId", 0));
        assertEquals(2, game.getIntExtra("startCount", 0));
        assertEquals(2, ((HeadFrame) game.getSerializableExtra("selectHead")).getId());

        detail.findViewById(R.id.ll_rank_list).performClick();
        Intent board = next(detail);
        assertEquals(RankListActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(2, board.getIntExtra("seasonId", 0));

        // Without a season the ladder cannot load: it says so and closes.
        Activity bare = Robolectric.buildActivity(RankGameDetailActivity.class, new Intent()).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bare.isFinishing());
        assertEquals("获取赛季信息失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leaderboardRanksPlayersAndSharesItsCard() throws Exception {
        RankGameDetailActivity detail = englishLadder();
        detail.findViewById(R.id.ll_rank_list).performClick();
        RankListActivity board = open(RankListActivity.class, next(detail));
        RecyclerView list = board.findViewById(R.id.rv_list);
        waitUntil(() -> count(list) == 5);
        // The board holds five players, and first place also has its own name field.
        assertEquals("数学王子", ((TextView) board.findViewById(R.id.tv_first_name)).getText().toString());
        assertEquals("英语达人", ((TextView) row(board, list, 2).findViewById(R.id.tv_name)).getText().toString());
        // The current player's section is the parent of the share button. Its level reads 白银学者 2星.
        View mine = (View) board.findViewById(R.id.iv_share).getParent();
        assertEquals("白银学者 2星", ((TextView) mine.findViewById(R.id.tv_level)).getText().toString());
        // Fourth overall; second in the province, the city and the academy.
        assertEquals("2", ((TextView) board.findViewById(R.id.tv_province_rank)).getText().toString());
        assertEquals("2", ((TextView) board.findViewById(R.id.tv_school_rank)).getText().toString());
        // The two ranks asserted are shown as 2, and ll_list holds two children.
        assertEquals(2, ((ViewGroup) board.findViewById(R.id.ll_list)).getChildCount());
        assertEquals("小鲸同学", ((TextView) board.findViewById(R.id.tv_name)).getText().toString());

        // The card is laid out before the tap. The layout pass that the card's default images
        // queue must run before the dialog's 200 ms delay, and 250 ms covers both.
        layOut(board);
        board.findViewById(R.id.iv_share).performClick();
        // The dialog opens 200 ms after the tap's post, which runs after the layout pass that the
        // card's default images queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // The card shows its QR code: the app's download link.
        ImageView code = board.findViewById(R.id.iv_code);
        waitUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        // The QR image at the view model's qrCode address is fetched through AppDriver.served as
        // PNG and decoded. Its text must equal apkUrl in the backend's version record.
        byte[] served = AppDriver.served(ViewModelProviders.of(board).get(RankListViewModel.class).qrCode.getValue(), "image/png");
        assertEquals(Backend.start().db.getAsJsonObject("version").get("apkUrl").getAsString(), InvitationJobsTest.qrText(BitmapFactory.decodeByteArray(served, 0, served.length)));
    }

    @Test
    public void chooseAnotherFrameAndTheLadderWearsIt() throws Exception {
        RankGameDetailActivity detail = englishLadder();
        detail.findViewById(R.id.iv_head).performClick();
        Intent intent = nextForResult(detail);
        ChooseHeadFrameActivity chooser = open(ChooseHeadFrameActivity.class, intent);
        RecyclerView tabs = chooser.findViewById(R.id.rv_level);
        RecyclerView frames = chooser.findViewById(R.id.rv_head);
        // The chooser loads three level tabs and, on tab 0, three frames.
        waitUntil(() -> count(tabs) == 3 && count(frames) == 3);

        // Tab 1 filters the frames down to the single 青铜头像框. Tab 0 shows all three again.
        row(chooser, tabs, 1).performClick();
        waitUntil(() -> count(frames) == 1);
        assertEquals("青铜头像框", ((TextView) row(chooser, frames, 0).findViewById(R.id.tv_name)).getText().toString());
        row(chooser, tabs, 0).performClick();
        waitUntil(() -> count(frames) == 3);

        // The frame already worn is no change.
        row(chooser, frames, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(chooser.isFinishing());

        // Choosing frame 1 finishes the chooser with RESULT_OK and marks that frame selected in
        // userHeadPortraits.
        row(chooser, frames, 1).performClick();
        waitUntil(chooser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertTrue(Backend.start().find("userHeadPortraits", "id", "1").get("selected").getAsBoolean());

        // The ladder gets the result with no data and must reload the worn frame itself. Each poll
        // taps the head again and consumes one started intent, until the intent carries frame 1.
        shadowOf(detail).receiveResult(intent, Activity.RESULT_OK, null);
        waitUntil(() -> {
            detail.findViewById(R.id.iv_head).performClick();
            Intent again = nextForResult(detail);
            return ((HeadFrame) again.getSerializableExtra("selectHead")).getId() == 1;
        });
    }

    @Test
    public void medalWallShowsTheSeasonsPlayed() {
        // Signed out, the wall has nobody's medals to show.
        MedalWallActivity nobody = Robolectric.buildActivity(MedalWallActivity.class, new Intent()).setup().get();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ViewPager) nobody.findViewById(R.id.view_pager)).getAdapter().getCount());

        RankGameActivity hub = hub();
        hub.findViewById(com.velbenia.base.R.id.tv_operate).performClick();
        MedalWallActivity wall = open(MedalWallActivity.class, next(hub));
        ViewPager pager = wall.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter().getCount() == 2);
        // After layout and idling, the pager has created its page views. Their medal texts go into
        // a set because child order need not follow page order.
        layOut(wall);
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> medals = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            medals.add(((TextView) pager.getChildAt(i).findViewById(R.id.tv_medal)).getText().toString());
        }
        // S0 was not played.
        assertEquals(new HashSet<>(Arrays.asList("S1春季赛", "S2冬季赛")), medals);
    }
}
