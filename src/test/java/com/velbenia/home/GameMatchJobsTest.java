/*
 * Plays a ranked match between two sides. The app, signed in as user 1, runs through GameActivity
 * and WebSocketService. The test plays the opponent over its own raw WebSocket to the local game
 * server. matched() brings both sides from the ladder to a match made by the server, and leaves
 * the service, activity controller, view model, socket and question list in fields for the test
 * body. One test answers all five questions against an opponent who is always wrong; the other has
 * the opponent disconnect. Both check the finish screen, the stars stored in Backend and, at the
 * end, tear down the socket, activity and service themselves.
 */
package com.velbenia.home;

import static com.velbenia.home.RankGameJobsTest.layOut;
import static com.velbenia.home.RankGameJobsTest.next;
import static com.velbenia.home.RankGameJobsTest.row;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbenia.base.dialog.ShareDialog;
import com.velbenia.home.resBean.GameLevel;
import com.velbenia.home.resBean.MatchFinish;
import com.velbenia.home.view.GameActivity;
import com.velbenia.home.view.RankGameDetailActivity;
import com.velbenia.home.viewmodel.GameViewModel;
import com.velbenia.home.websocket.WebSocketService;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.URI;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * A head-to-head match from the level ladder: the app plays user 1, the test plays the opponent
 * (user 2) on its own socket to the game server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class GameMatchJobsTest {

    /** The other player: a plain socket that keeps what the server sends it. */
    static class Opponent extends WebSocketClient {
        /**
         * onMessage fills this on the socket's own thread and next() drains it on the test thread,
         * so a blocking queue carries messages between them.
         */
        final LinkedBlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();

        Opponent(int userId) throws Exception {
            super(new URI("ws://127.0.0.1:18081/websocket/competition?name=" + userId));
            // Blocks until the handshake completes or five seconds pass, so send can be used as
            // soon as the constructor returns.
            connectBlocking(5, TimeUnit.SECONDS);
        }

        void ask() {
            // Queues user 2 for a match; the content fields give the season, category, level and
            // star that the request names.
            send("{\"cmd\":\"match\",\"from\":\"2\",\"to\":\"\",\"content\":{\"seasonId\":2,\"categoryId\":1,\"dangradId\":32,\"dangradStar\":1,\"subjectType\":\"0\"}}");
        }

        /** The next message of the kind, the others before it passed over. */
        JsonObject next(String cmd) throws InterruptedException {
            // Messages of other kinds are removed from the queue as it scans, so a later call for
            // one of those kinds will not see them; after 10 seconds with nothing, it returns
            // null, and a caller reading content from that null fails.
            while (true) {
                JsonObject msg = received.poll(10, TimeUnit.SECONDS);
                if (msg == null || msg.get("cmd").getAsString().equals(cmd)) {
                    return msg;
                }
            }
        }

        /**
         * The connection callbacks are left empty: the test only reads what arrives through
         * onMessage.
         */
        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            received.add(JsonParser.parseString(message).getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /**
     * Finds the fragment by its tag in the activity's manager and then the view inside it; the
     * fragment must already be attached, since its view is used without a check.
     */
    private static View in(GameActivity game, String fragment, int id) {
        Fragment f = game.getSupportFragmentManager().findFragmentByTag(fragment);
        return f.getView().findViewById(id);
    }

    /**
     * Moves the main looper's clock forward by ms, running any delayed posts that fall due in that
     * window.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ServiceController<WebSocketService> service;
    private ActivityController<GameActivity> controller;
    private GameActivity game;
    private GameViewModel vm;
    private Opponent opponent;
    private JsonArray questions;

    /** From the ladder's level into a match with user 2. */
    private void matched() throws Exception {
        // The device plays the game's music (a short sound).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The ladder comes from RankGameJobsTest; tapping the row at position 1 starts a screen,
        // and next() returns that intent so it can be handed to GameActivity.
        RankGameDetailActivity ladder = RankGameJobsTest.englishLadder();
        row(ladder, ladder.findViewById(R.id.rv_list), 1).performClick();
        Intent intent = next(ladder);

        // Android runs the screen's service: created, bound, then started (which connects).
        Application app = RuntimeEnvironment.getApplication();
        // The service is built by hand, and the shadow maps a bind for this intent onto the
        // service's real binder, so the activity's bindService receives it.
        service = Robolectric.buildService(WebSocketService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, WebSocketService.class),
                new ComponentName(app, WebSocketService.class), service.get().onBind(null));
        // setup takes the activity to resumed; idling then delivers the bind callback before
        // startCommand runs.
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        game = controller.get();
        vm = ViewModelProviders.of(game).get(GameViewModel.class);
        shadowOf(Looper.getMainLooper()).idle();
        service.startCommand(0, 1);
        // Once matchSubject is set on the view model, the wait fragment's image is expected to be
        // showing.
        waitUntil(() -> vm.matchSubject != null);
        assertEquals(View.VISIBLE, in(game, "GameWaitFragment", R.id.iv_game_wait).getVisibility());

        // The opponent asks only after the app is waiting; its match content names user 2 as side
        // A and carries the five questions that the loop answers.
        opponent = new Opponent(2);
        opponent.ask();
        JsonObject match = opponent.next("match").getAsJsonObject("content");
        assertEquals(2, match.get("userAId").getAsInt());
        assertEquals("小鲸同学", match.get("userBName").getAsString());
        questions = match.getAsJsonArray("questionList");
        assertEquals(5, questions.size());
        // The app learns of the pairing asynchronously; the opponent's nickname appearing in the
        // wait fragment shows it has.
        waitUntil(() -> "学霸小王".contentEquals(((TextView) in(game, "GameWaitFragment", R.id.tv_to_nick_name)).getText()));
    }

    @Test
    public void matchAnswerSeeTheOtherSideFinishShareAndPlayAgain() throws Exception {
        matched();
        idleFor(1000);
        RecyclerView options = (RecyclerView) in(game, "IngameFragment", R.id.rv_list);
        for (int i = 0; i < questions.size(); i++) {
            final int number = i;
            JsonObject question = questions.get(i).getAsJsonObject();
            String answer = question.get("questionAnswer").getAsString();
            // The letter maps to an option index: "C" gives 2; (right + 1) % 4 is then always
            // another option, with "D" (3) wrapping to 0.
            int right = answer.charAt(0) - 'A';
            idleFor(1000);
            // A question is ready once the view model's question number equals the loop index and
            // all four options are bound.
            waitUntil(() -> vm.question.getValue() != null && vm.question.getValue().getQuestionNumber() == number && options.getAdapter().getItemCount() == 4);
            if (i == 0) {
                // A second tap cannot change the first pick.
                row(game, options, (right + 1) % 4).performClick();
            }
            row(game, options, right).performClick();
            // On question 0 the first, wrong tap is the one sent, so answerStatus is 0; later
            // questions send 1, which gives 4 right of 5.
            JsonObject mine = opponent.next("answer").getAsJsonObject("content");
            assertEquals(i, mine.get("questionNumber").getAsInt());
            assertEquals(i == 0 ? 0 : 1, mine.get("answerStatus").getAsInt());

            // The other side answers wrong; the app shows its pick and moves on.
            opponent.send("{\"cmd\":\"answer\",\"from\":\"2\",\"to\":\"1\",\"content\":{\"useTime\":50,\"userAnswer\":\""
                    + (char) ('A' + (right + 1) % 4) + "\",\"questionNumber\":" + i + ",\"questionId\":" + question.get("questionId") + ",\"answerStatus\":0}}");
            // The opponent's wrong letter is the option after the right one; once both sides have
            // answered, the view model's index moves past this question.
            waitUntil(() -> vm.index == number + 1);
            // The other side's pick is marked on that option's row.
            assertTrue(((View) row(game, options, (right + 1) % 4).findViewById(R.id.iv_other_answer)).isShown());
            idleFor(1000);
        }

        waitUntil(() -> Integer.valueOf(GameViewModel.FRAGMENT_FINISH).equals(vm.fragmentIndex.getValue())
                && vm.finishMutableLiveData.getValue() != null);
        // 4 right of 5 gives 80% for the app's side; the opponent was wrong every time, so 0%.
        assertEquals("正确率80%", ((TextView) in(game, "GameFinishFragment", R.id.tv_from_correct_rate)).getText().toString());
        assertEquals("正确率0%", ((TextView) in(game, "GameFinishFragment", R.id.tv_to_correct_rate)).getText().toString());
        assertEquals(View.GONE, game.findViewById(R.id.iv_fail).getVisibility());
        // The finish sent to the opponent names user 1 as the winner.
        assertEquals(1, opponent.next("finish").getAsJsonObject("content").get("winId").getAsInt());
        // A won star for the app's player, a lost one for the other.
        assertEquals(3, Backend.start().find("gameProgress", "userId", "1").get("star").getAsInt());
        assertEquals(0, Backend.start().find("gameProgress", "userId", "2").get("star").getAsInt());

        layOut(game);
        in(game, "GameFinishFragment", R.id.tv_share).performClick();
        idleFor(200);
        // Tapping share on the finish fragment brings up a ShareDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        // Play-again returns the view model to waiting; when the opponent asks again, the new
        // match names user 1 as side B.
        in(game, "GameFinishFragment", R.id.tv_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(GameViewModel.FRAGMENT_WAITING), vm.fragmentIndex.getValue());
        opponent.ask();
        assertEquals(1, opponent.next("match").getAsJsonObject("content").get("userBId").getAsInt());
        waitUntil(() -> Boolean.TRUE.equals(vm.gameMatched.getValue()));

        // Teardown runs socket first, then the activity lifecycle, then the service.
        opponent.closeBlocking();
        controller.pause().stop().destroy();
        service.destroy();
    }

    @Test
    public void theOtherSideLeavingHandsTheMatchOverAndFullStarsGoUpALevel() throws Exception {
        matched();
        // Two seconds of clock let the first question appear before the opponent leaves.
        idleFor(2000);
        waitUntil(() -> vm.question.getValue() != null);
        // The opponent's socket closes mid-match; the app then shows a finish with no fail mark
        // and 0% for the other side, and user 1 has 3 stars.
        opponent.closeBlocking();
        waitUntil(() -> vm.finishMutableLiveData.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, game.findViewById(R.id.iv_fail).getVisibility());
        assertEquals("正确率0%", ((TextView) in(game, "GameFinishFragment", R.id.tv_to_correct_rate)).getText().toString());
        assertEquals(3, Backend.start().find("gameProgress", "userId", "1").get("star").getAsInt());

        // With every star of the level, one more win goes up a level and earns its frame.
        MatchFinish first = vm.finishMutableLiveData.getValue();
        // The first result is kept so that the wait below can tell the second finish from it by
        // reference.
        in(game, "GameFinishFragment", R.id.tv_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh socket is needed because the previous one was closed.
        opponent = new Opponent(2);
        opponent.ask();
        opponent.next("match");
        waitUntil(() -> Boolean.TRUE.equals(vm.gameMatched.getValue()));
        // Leaving again hands the app a second win, with the level's stars already full.
        opponent.closeBlocking();
        waitUntil(() -> vm.finishMutableLiveData.getValue() != first);
        // The game screen and service are destroyed before the ladder is opened again.
        controller.pause().stop().destroy();
        service.destroy();

        RankGameDetailActivity ladder = RankGameJobsTest.englishLadder();
        // Item 2 of the ladder list is now clickable with no stars, and the userHeadPortraits row
        // with id 3 holds headPortraitId 3.
        GameLevel reached = (GameLevel) ((BaseQuickAdapter<?, ?>) ((RecyclerView) ladder.findViewById(R.id.rv_list)).getAdapter()).getItem(2);
        assertEquals("黄金学霸", reached.getName());
        assertTrue(reached.isClickable());
        assertEquals(0, reached.getStarCount());
        assertEquals(3, Backend.start().find("userHeadPortraits", "id", "3").get("headPortraitId").getAsInt());
    }
}
