/*
 * Part of the backend stand-in (see Backend): the ranked game's web-socket server, which cannot be
 * had here. A Java-WebSocket server on loopback at ws://127.0.0.1:18081/websocket/competition?name=<userId>
 * (the app's setting ws_base_url). It pairs two players asking for the same game of a season, deals
 * the questions of the game's subject from the backend's data (numbered 0..n-1), relays each answer
 * to the other side and, once every question is answered or its time is up, sends each side the
 * result, worked out from the answers, and moves both players' stars and levels.
 * Every message's content names the receiving player "A" and the other "B".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class GameSocketServer extends WebSocketServer {
    /** The port of the setting ws_base_url (res/values/config_homeb.xml). */
    static final int PORT = 18081;
    /** Questions in one match. */
    static final int QUESTIONS = 10;
    /** The app's clock per question: 1 s title, 10 s to answer, 1 s showing the answers. */
    static final long TITLE_MS = 1000, ANSWER_MS = 10000, REVEAL_MS = 1000;

    private final Backend b;
    private final List<Player> waiting = new ArrayList<>();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "game-clock");
        t.setDaemon(true);
        return t;
    });

    /** One connection: its user and, while asking or playing, the game it asks for. */
    private static class Player {
        WebSocket conn;
        int userId;
        int seasonId;
        int categoryId;
        String subjectType;
        JsonObject db;
        Match match;
        int side;
    }

    private static class Match {
        int id;
        JsonObject db;
        Player[] players = new Player[2];
        JsonArray questions = new JsonArray();
        /** answers[side][questionNumber], null while unanswered. */
        JsonObject[][] answers;
        int current;
        ScheduledFuture<?> deadline;
        boolean over;
    }

    static void start(Backend b) {
        GameSocketServer server = new GameSocketServer(b);
        server.setReuseAddr(true);
        server.start();
    }

    private GameSocketServer(Backend b) {
        super(new InetSocketAddress("127.0.0.1", PORT));
        this.b = b;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        String name = null;
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                if (pair.startsWith("name=")) {
                    name = pair.substring(5);
                }
            }
        }
        if (!"/websocket/competition".equals(uri.getPath()) || name == null || !name.matches("\\d+")) {
            conn.close(1008, "unknown player");
            return;
        }
        Player player = new Player();
        player.conn = conn;
        player.userId = Integer.parseInt(name);
        conn.setAttachment(player);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Player player = conn.getAttachment();
        JsonObject msg;
        try {
            msg = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String cmd = msg.has("cmd") ? msg.get("cmd").getAsString() : "";
        JsonObject content = msg.has("content") && msg.get("content").isJsonObject() ? msg.getAsJsonObject("content") : new JsonObject();
        synchronized (b) {
            if (player == null) {
                return;
            }
            if (cmd.equals("match")) {
                ask(player, content);
            } else if (cmd.equals("answer")) {
                answer(player, content);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Player player = conn.getAttachment();
        synchronized (b) {
            if (player == null) {
                return;
            }
            waiting.remove(player);
            // Leaving a match gives it up: the other side wins at once.
            if (player.match != null && !player.match.over) {
                finish(player.match, player.match.players[1 - player.side].userId);
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    /** A player asks for an opponent in one game of a season. */
    private void ask(Player player, JsonObject content) {
        if (player.match != null && !player.match.over) {
            return;
        }
        JsonObject season = b.find("seasons", "id", str(content, "seasonId"));
        JsonObject category = b.find("gameCategories", "id", str(content, "categoryId"));
        if (season == null || category == null) {
            return;
        }
        waiting.remove(player);
        player.match = null;
        player.seasonId = season.get("id").getAsInt();
        player.categoryId = category.get("id").getAsInt();
        player.subjectType = category.get("subject").getAsString();
        player.db = b.db;
        for (Player other : waiting) {
            // Those still asking from before the state was reloaded are not paired.
            if (other.db == b.db && other.conn.isOpen() && other.userId != player.userId
                    && other.seasonId == player.seasonId && other.categoryId == player.categoryId) {
                waiting.remove(other);
                begin(other, player);
                return;
            }
        }
        waiting.add(player);
    }

    private void begin(Player first, Player second) {
        Match match = new Match();
        match.db = b.db;
        match.players[0] = first;
        match.players[1] = second;
        List<JsonObject> pool = new ArrayList<>();
        for (JsonElement e : b.table("gameQuestions")) {
            if (e.getAsJsonObject().get("subjectType").getAsString().equals(first.subjectType)) {
                pool.add(e.getAsJsonObject());
            }
        }
        Collections.shuffle(pool);
        for (int i = 0; i < pool.size() && i < QUESTIONS; i++) {
            JsonObject question = pool.get(i).deepCopy();
            question.remove("subjectType");
            question.addProperty("questionNumber", i);
            match.questions.add(question);
        }
        match.answers = new JsonObject[2][match.questions.size()];
        JsonObject row = new JsonObject();
        row.addProperty("id", b.nextId("gameMatches"));
        row.addProperty("competitionSno", "PK" + GameRoutes.today().replace("-", "") + row.get("id").getAsInt());
        row.addProperty("seasonId", first.seasonId);
        row.addProperty("competeCategoryId", first.categoryId);
        row.addProperty("subjectType", first.subjectType);
        row.addProperty("userAId", first.userId);
        row.addProperty("userBId", second.userId);
        row.addProperty("startTime", Backend.now());
        b.table("gameMatches").add(row);
        match.id = row.get("id").getAsInt();
        for (int side = 0; side < 2; side++) {
            Player me = match.players[side], other = match.players[1 - side];
            me.match = match;
            me.side = side;
            JsonObject found = new JsonObject();
            found.addProperty("cmd", "matchSuccess");
            found.add("content", new JsonObject());
            send(me, found);
            JsonObject a = GameRoutes.player(b, me.userId), bb = GameRoutes.player(b, other.userId);
            JsonObject content = new JsonObject();
            content.addProperty("id", match.id);
            content.add("competitionSno", row.get("competitionSno"));
            content.addProperty("userAId", me.userId);
            content.add("userAName", a.get("nickName"));
            content.add("userAAvatar", a.get("avatar"));
            content.addProperty("userBId", other.userId);
            content.add("userBName", bb.get("nickName"));
            content.add("userBAvatar", bb.get("avatar"));
            content.addProperty("totalCount", match.questions.size());
            content.addProperty("subjectType", first.subjectType);
            content.addProperty("competeCategoryId", first.categoryId);
            content.addProperty("seasonId", first.seasonId);
            content.add("questionList", match.questions);
            JsonObject start = new JsonObject();
            start.addProperty("cmd", "match");
            start.add("content", content);
            send(me, start);
        }
        // The app shows the game a second after the match, then the first title for a second.
        schedule(match, REVEAL_MS + TITLE_MS + ANSWER_MS);
    }

    private void answer(Player player, JsonObject content) {
        Match match = player.match;
        int number = content.has("questionNumber") ? content.get("questionNumber").getAsInt() : -1;
        if (match == null || match.over || number < 0 || number >= match.questions.size()
                || match.answers[player.side][number] != null) {
            return;
        }
        JsonObject question = match.questions.get(number).getAsJsonObject();
        String picked = str(content, "userAnswer");
        JsonObject answer = new JsonObject();
        answer.addProperty("useTime", Math.max(0, Math.min(100, content.has("useTime") ? content.get("useTime").getAsInt() : 100)));
        answer.addProperty("userAnswer", picked);
        answer.addProperty("questionNumber", number);
        answer.add("questionId", question.get("questionId"));
        answer.addProperty("answerStatus", picked.equals(question.get("questionAnswer").getAsString()) ? 1 : 0);
        match.answers[player.side][number] = answer;
        Player other = match.players[1 - player.side];
        JsonObject relay = new JsonObject();
        relay.addProperty("cmd", "answer");
        relay.addProperty("from", String.valueOf(player.userId));
        relay.addProperty("to", String.valueOf(other.userId));
        relay.add("content", answer);
        send(other, relay);
        boolean all = true;
        for (JsonObject[] side : match.answers) {
            for (JsonObject a : side) {
                all &= a != null;
            }
        }
        if (all) {
            // The result follows the last answers once the app has shown them.
            cancel(match);
            clock.schedule(() -> {
                synchronized (b) {
                    finish(match, 0);
                }
            }, REVEAL_MS, TimeUnit.MILLISECONDS);
        } else if (number == match.current && match.answers[1 - player.side][number] != null) {
            next(match, false);
        }
    }

    /** The question on show is over: both have answered or (timedOut) its time is up. */
    private void next(Match match, boolean timedOut) {
        cancel(match);
        if (match.over) {
            return;
        }
        if (match.current + 1 >= match.questions.size()) {
            clock.schedule(() -> {
                synchronized (b) {
                    finish(match, 0);
                }
            }, REVEAL_MS, TimeUnit.MILLISECONDS);
            return;
        }
        match.current++;
        // A question that ran out ended on the app half a second before this clock's slack.
        schedule(match, REVEAL_MS + TITLE_MS + ANSWER_MS - (timedOut ? 500 : 0));
    }

    private void schedule(Match match, long ms) {
        // A little slack for the app's answer still on its way.
        match.deadline = clock.schedule(() -> {
            synchronized (b) {
                next(match, true);
            }
        }, ms + 500, TimeUnit.MILLISECONDS);
    }

    private void cancel(Match match) {
        if (match.deadline != null) {
            match.deadline.cancel(false);
            match.deadline = null;
        }
    }

    /**
     * Works out the result from the answers (a right answer scores 150 less its time in tenths of a
     * second, the last question doubled, as the app counts), moves both players' stars and sends
     * each side its result. A player who left loses (forfeitWinner names the other).
     */
    private void finish(Match match, int forfeitWinner) {
        if (match.over) {
            return;
        }
        match.over = true;
        cancel(match);
        int n = match.questions.size();
        int[] marks = new int[2], right = new int[2], wrong = new int[2], undone = new int[2], time = new int[2];
        for (int side = 0; side < 2; side++) {
            for (int i = 0; i < n; i++) {
                JsonObject a = match.answers[side][i];
                if (a == null) {
                    undone[side]++;
                    time[side] += 100;
                    continue;
                }
                int use = a.get("useTime").getAsInt();
                time[side] += use;
                if (a.get("answerStatus").getAsInt() == 1) {
                    right[side]++;
                    marks[side] += i == n - 1 ? 300 - 2 * use : 150 - use;
                } else {
                    wrong[side]++;
                }
            }
        }
        int winId = forfeitWinner;
        if (winId == 0 && marks[0] != marks[1]) {
            winId = match.players[marks[0] > marks[1] ? 0 : 1].userId;
        }
        int[] streak = new int[2];
        boolean current = match.db == b.db;
        for (int side = 0; side < 2; side++) {
            Player p = match.players[side];
            if (current) {
                JsonObject row = GameRoutes.progress(b, p.userId, p.seasonId, p.categoryId, true);
                GameRoutes.score(b, row, winId == 0 ? 0 : winId == p.userId ? 1 : -1);
                streak[side] = row.get("winStreak").getAsInt();
            }
        }
        if (current) {
            JsonObject row = b.find("gameMatches", "id", String.valueOf(match.id));
            row.addProperty("winId", winId);
            row.addProperty("aMark", marks[0]);
            row.addProperty("bMark", marks[1]);
            row.addProperty("endTime", Backend.now());
        }
        for (int side = 0; side < 2; side++) {
            int o = 1 - side;
            Player me = match.players[side], other = match.players[o];
            JsonArray list = new JsonArray();
            for (int i = 0; i < n; i++) {
                JsonObject q = match.questions.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.add("questionId", q.get("questionId"));
                item.add("questionType", q.get("questionType"));
                item.add("questionName", q.get("questionName"));
                item.add("questionOptionList", q.get("questionOptionList"));
                item.add("questionAnswer", q.get("questionAnswer"));
                answerOf(item, "a", match.answers[side][i]);
                answerOf(item, "b", match.answers[o][i]);
                list.add(item);
            }
            JsonObject content = new JsonObject();
            content.addProperty("id", match.id);
            content.addProperty("winStreak", streak[side]);
            content.addProperty("userAId", me.userId);
            content.add("userAName", GameRoutes.player(b, me.userId).get("nickName"));
            content.add("userBName", GameRoutes.player(b, other.userId).get("nickName"));
            content.addProperty("winId", winId);
            content.addProperty("aRightCount", right[side]);
            content.addProperty("aWrongCount", wrong[side]);
            content.addProperty("aUndoCount", undone[side]);
            content.addProperty("aTotalTime", time[side]);
            content.addProperty("bRightCount", right[o]);
            content.addProperty("bWrongCount", wrong[o]);
            content.addProperty("bUndoCount", undone[o]);
            content.addProperty("bTotalTime", time[o]);
            content.addProperty("totalCount", n);
            content.add("questionList", list);
            JsonObject msg = new JsonObject();
            msg.addProperty("cmd", "finish");
            msg.add("content", content);
            send(me, msg);
        }
    }

    /** One side's answer in the result: status 2 when it gave none. */
    private static void answerOf(JsonObject item, String side, JsonObject answer) {
        item.addProperty(side + "UseTime", answer == null ? 0 : answer.get("useTime").getAsInt());
        item.addProperty(side + "Answer", answer == null ? "" : answer.get("userAnswer").getAsString());
        item.addProperty(side + "AnswerStatus", answer == null ? 2 : answer.get("answerStatus").getAsInt());
    }

    private static void send(Player player, JsonObject msg) {
        if (player.conn.isOpen()) {
            player.conn.send(Backend.GSON.toJson(msg));
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
