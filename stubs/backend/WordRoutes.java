/*
 * Part of the backend stand-in (see Backend): the endpoints of word plans, reciting, tests and reviews.
 *
 * Tables: wordBookTypes, wordBooks (wordIds in learning order), words, wordPlans (one current plan
 * per user: status true), wordProgress (one row per plan and word once the word has been given
 * as a day's new word: learnDate, remembered, quizDate/quizCorrect, reviewCount 0-5,
 * nextReviewDate, reviewDate, reviewQuizDate, reviewDays), wordRounds (the word ids of a test or review
 * started today, so that its later pages stay in place while words get recorded), wordCollects
 * (userId, wordId, addTime: the user's word book). Coins earned in word tests are word coins (ProfileRoutes.addCoins).
 * Dates are "yyyy-MM-dd"; "today" is the backend's date.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class WordRoutes {
    /** Days until the next review after the n-th review (reviewCount n, 0 to 5). */
    private static final int[] INTERVALS = {1, 1, 2, 4, 7, 15};
    /** A word reviewed this many times is known and leaves the reviews. */
    private static final int KNOWN = 5;

    static void register(Backend b) {
        // Each word's pronunciations (americanAudio, englishAudio): the same short plain tone for every word.
        for (JsonElement e : b.table("words")) {
            for (String accent : new String[]{"americanAudio", "englishAudio"}) {
                String url = str(e.getAsJsonObject(), accent);
                if (!url.isEmpty()) {
                    b.routeFile(url, call -> tone());
                }
            }
        }
        b.route("GET", "app/word/selectBookType", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("wordBookTypes")) {
                list.add(e.deepCopy());
            }
            return list;
        });
        b.route("GET", "app/word/selectBookByUserId", call -> {
            JsonObject user = me(b, call);
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("wordBooks")) {
                JsonObject book = e.getAsJsonObject();
                if (call.query.containsKey("type") && !book.get("bookType").getAsString().equals(call.q("type"))) {
                    continue;
                }
                JsonObject row = bookRes(book);
                int added = 0;
                for (JsonObject plan : plansOf(b, user)) {
                    if (plan.get("bookId").getAsInt() == book.get("id").getAsInt()) {
                        added++;
                    }
                }
                row.addProperty("added", added);
                list.add(row);
            }
            return list;
        });
        b.route("POST", "app/word/addPlan", call -> {
            JsonObject user = me(b, call);
            JsonObject book = b.find("wordBooks", "id", call.b("bookId"));
            if (book == null) {
                throw new Backend.Failure("BOOK_NOT_FOUND", "词书不存在");
            }
            for (JsonObject plan : plansOf(b, user)) {
                if (plan.get("bookId").getAsInt() == book.get("id").getAsInt()) {
                    throw new Backend.Failure("PLAN_EXISTS", "该词书已在计划中");
                }
            }
            checkPace(call);
            for (JsonObject plan : plansOf(b, user)) {
                plan.addProperty("status", false);
            }
            JsonObject plan = new JsonObject();
            plan.addProperty("id", b.nextId("wordPlans"));
            plan.add("userId", user.get("id"));
            plan.add("bookId", book.get("id"));
            setPace(plan, call);
            // A new plan is given no time limit by the client: it is the days asked for.
            plan.addProperty("timeLimit", plan.get("targetTime").getAsInt());
            plan.addProperty("status", true);
            plan.addProperty("addTime", today());
            b.table("wordPlans").add(plan);
            return "添加计划成功";
        });
        b.route("GET", "app/word/selectPlan", call -> {
            // A visitor has no plan.
            if (call.user == null || !call.q("userId").equals(call.user.get("id").getAsString())) {
                return null;
            }
            for (JsonObject plan : plansOf(b, call.user)) {
                if (plan.get("status").getAsBoolean()) {
                    return planRes(b, plan);
                }
            }
            return null;
        });
        b.route("GET", "app/word/selectPlansByCondition", call -> {
            JsonObject user = me(b, call);
            JsonArray list = new JsonArray();
            for (JsonObject plan : plansOf(b, user)) {
                if (plan.get("status").getAsBoolean()) {
                    list.add(planRes(b, plan));
                }
            }
            for (JsonObject plan : plansOf(b, user)) {
                if (!plan.get("status").getAsBoolean()) {
                    list.add(planRes(b, plan));
                }
            }
            return list;
        });
        b.route("POST", "app/word/updatePlanById", call -> {
            JsonObject plan = myPlan(b, call, call.b("id"));
            checkPace(call);
            setPace(plan, call);
            plan.addProperty("timeLimit", call.body.get("timeLimit").getAsInt());
            return "计划已调整";
        });
        b.route("GET", "app/word/switchPlan", call -> {
            JsonObject plan = myPlan(b, call, call.q("planId"));
            for (JsonObject other : plansOf(b, call.user)) {
                other.addProperty("status", other == plan);
            }
            return "已切换到《" + book(b, plan).get("title").getAsString() + "》";
        });
        b.route("GET", "app/word/delectPlan", call -> {
            JsonObject plan = myPlan(b, call, call.q("planId"));
            if (plan.get("status").getAsBoolean()) {
                throw new Backend.Failure("PLAN_IN_USE", "正在学习的计划不能删除");
            }
            int id = plan.get("id").getAsInt();
            b.table("wordPlans").remove(plan);
            removeRows(b.table("wordProgress"), id);
            removeRows(b.table("wordRounds"), id);
            return "计划已删除";
        });
        b.route("GET", "app/word/selectTodayWords", call -> {
            JsonObject plan = myPlan(b, call, call.q("planId"));
            List<JsonObject> rows = todayRows(b, plan);
            List<Integer> ids = new ArrayList<>();
            for (JsonObject row : rows) {
                ids.add(row.get("wordId").getAsInt());
            }
            JsonObject res = page(b, call, ids);
            for (JsonElement e : res.getAsJsonArray("list")) {
                JsonObject word = e.getAsJsonObject();
                word.addProperty("isRemember", progress(b, plan, word.get("id").getAsInt()).get("remembered").getAsBoolean());
            }
            return res;
        });
        b.route("POST", "app/word/addMemorizedWord", call -> {
            JsonObject plan = myPlan(b, call, call.b("planId"));
            JsonElement list = call.body.get("wordIdList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement id : list.getAsJsonArray()) {
                    JsonObject row = progress(b, plan, id.getAsInt());
                    if (row == null) {
                        throw new Backend.Failure("WORD_NOT_IN_PLAN", "单词不在今日计划中");
                    }
                    row.addProperty("remembered", true);
                }
            }
            return null;
        });
        b.route("GET", "app/word/selectTodayWordsQuiz", call -> {
            JsonObject plan = myPlan(b, call, call.q("planId"));
            String kind = "quiz" + call.q("type");
            if (call.qInt("page", 1) == 1) {
                List<Integer> ids = new ArrayList<>();
                if (call.qInt("type", 0) == 0) {
                    // Today's words that have been learnt and not yet tested.
                    for (JsonObject row : todayRows(b, plan)) {
                        if (row.get("remembered").getAsBoolean() && !today().equals(str(row, "quizDate"))) {
                            ids.add(row.get("wordId").getAsInt());
                        }
                    }
                } else {
                    // The words reviewed today that have not been tested since.
                    for (JsonObject row : rowsOf(b, plan)) {
                        if (today().equals(str(row, "reviewDate")) && !today().equals(str(row, "reviewQuizDate"))) {
                            ids.add(row.get("wordId").getAsInt());
                        }
                    }
                }
                startRound(b, plan, kind, ids);
            }
            JsonObject res = page(b, call, roundIds(b, plan, kind));
            List<Integer> bookIds = wordIds(book(b, plan));
            for (JsonElement e : res.getAsJsonArray("list")) {
                JsonObject word = e.getAsJsonObject();
                word.add("explains", distractors(b, bookIds, word.get("id").getAsInt()));
            }
            return res;
        });
        b.route("GET", "app/word/updateWordToQuiz", call -> {
            JsonObject plan = myPlan(b, call, call.q("planId"));
            JsonObject row = progress(b, plan, call.qInt("wordId", 0));
            if (row == null) {
                throw new Backend.Failure("WORD_NOT_IN_PLAN", "单词不在计划中");
            }
            boolean correct = "true".equals(call.q("correct"));
            if (call.qInt("type", 0) == 0) {
                if (!today().equals(str(row, "quizDate"))) {
                    row.addProperty("quizDate", today());
                    row.addProperty("quizCorrect", correct);
                    // A tested new word comes back for its first review tomorrow.
                    row.addProperty("reviewCount", 0);
                    row.addProperty("nextReviewDate", afterDays(INTERVALS[0]));
                }
            } else if (!today().equals(str(row, "reviewQuizDate"))) {
                row.addProperty("reviewQuizDate", today());
                row.addProperty("reviewQuizCorrect", correct);
                if (!correct) {
                    // Missed in the review test: one step back, and again tomorrow.
                    row.addProperty("reviewCount", Math.max(0, row.get("reviewCount").getAsInt() - 1));
                    row.addProperty("nextReviewDate", afterDays(1));
                }
            }
            return null;
        });
        b.route("GET", "app/word/selectTodayReviewWords", call -> {
            JsonObject plan = myPlan(b, call, call.q("planId"));
            List<Integer> due = new ArrayList<>();
            for (JsonObject row : dueRows(b, plan)) {
                if (!today().equals(str(row, "reviewDate"))) {
                    due.add(row.get("wordId").getAsInt());
                }
            }
            if (call.qInt("page", 1) == 1) {
                startRound(b, plan, "review", due);
            }
            JsonObject res = page(b, call, roundIds(b, plan, "review"));
            res.addProperty("count", due.size());
            return res;
        });
        b.route("GET", "app/word/updateNextReviewTimeOfWord", call -> {
            JsonObject plan = myPlan(b, call, call.q("planId"));
            JsonObject row = progress(b, plan, call.qInt("wordId", 0));
            if (row == null) {
                throw new Backend.Failure("WORD_NOT_IN_PLAN", "单词不在计划中");
            }
            if (!today().equals(str(row, "reviewDate"))) {
                row.addProperty("reviewDate", today());
                row.getAsJsonArray("reviewDays").add(today());
                // type 1 takes the word out of the reviews: it counts as known.
                int count = call.qInt("type", 0) == 1 ? KNOWN : Math.min(KNOWN, row.get("reviewCount").getAsInt() + 1);
                row.addProperty("reviewCount", count);
                row.addProperty("nextReviewDate", afterDays(INTERVALS[count]));
            }
            return null;
        });
        b.route("GET", "app/word/selectWordNextReviewDay", call -> {
            JsonObject plan = myPlan(b, call, call.q("planId"));
            JsonArray list = new JsonArray();
            for (JsonObject row : rowsOf(b, plan)) {
                if (today().equals(str(row, "reviewQuizDate"))) {
                    JsonObject res = new JsonObject();
                    res.add("word", word(b, row.get("wordId").getAsInt()).get("word"));
                    res.add("reviewCount", row.get("reviewCount"));
                    res.addProperty("nextDay", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(row, "nextReviewDate"))));
                    list.add(res);
                }
            }
            return list;
        });
        b.route("GET", "app/word/wordQuizCompleted", call -> {
            JsonObject plan = myPlan(b, call, call.q("planId"));
            int correct = 0;
            for (JsonObject row : rowsOf(b, plan)) {
                if (today().equals(str(row, "quizDate")) && row.get("quizCorrect").getAsBoolean()) {
                    correct++;
                }
            }
            JsonObject res = new JsonObject();
            res.addProperty("correctCount", correct);
            res.addProperty("coin", goldToday(b, plan.get("userId").getAsInt()));
            return res;
        });
        b.route("GET", "app/word/wordShare", call -> {
            JsonObject plan = myPlan(b, call, call.q("planId"));
            Set<String> days = new HashSet<>();
            Set<Integer> learnt = new HashSet<>();
            for (JsonObject other : plansOf(b, call.user)) {
                for (JsonObject row : rowsOf(b, other)) {
                    days.add(str(row, "learnDate"));
                    row.getAsJsonArray("reviewDays").forEach(day -> days.add(day.getAsString()));
                    if (row.get("remembered").getAsBoolean()) {
                        learnt.add(row.get("wordId").getAsInt());
                    }
                }
            }
            JsonObject res = new JsonObject();
            res.addProperty("day", days.size());
            res.addProperty("num", learnt.size());
            return res;
        });
        b.route("GET", "app/word/addWordGold", call -> {
            // One coin a call (a right answer), whatever count the client sends.
            ProfileRoutes.addCoins(b, me(b, call).get("id").getAsInt(), 10, 1);
            return null;
        });
        b.route("GET", "app/word/selectWordById", call -> {
            JsonObject word = word(b, call.qInt("wordId", 0));
            if (word == null) {
                throw new Backend.Failure("WORD_NOT_FOUND", "单词不存在");
            }
            return wordRes(b, call, word);
        });
        b.route("GET", "app/word/selectWords", call -> {
            String key = call.q("word").trim().toLowerCase();
            if (key.isEmpty()) {
                throw new Backend.Failure("EMPTY_WORD", "请输入要查的单词");
            }
            List<Integer> ids = new ArrayList<>();
            // Words that start with the input first, then those that contain it or whose meaning does.
            for (int pass = 0; pass < 2; pass++) {
                for (JsonElement e : b.table("words")) {
                    JsonObject word = e.getAsJsonObject();
                    String w = word.get("word").getAsString().toLowerCase();
                    boolean starts = w.startsWith(key);
                    boolean other = !starts && (w.contains(key) || str(word, "translationDetail").contains(key));
                    if (pass == 0 ? starts : other) {
                        ids.add(word.get("id").getAsInt());
                    }
                }
            }
            return page(b, call, ids);
        });
        b.route("GET", "app/word/collectWord", call -> {
            JsonObject user = me(b, call);
            JsonObject word = word(b, call.qInt("wordId", 0));
            if (word == null) {
                throw new Backend.Failure("WORD_NOT_FOUND", "单词不存在");
            }
            if (collect(b, user, word) == null) {
                JsonObject row = new JsonObject();
                row.add("userId", user.get("id"));
                row.add("wordId", word.get("id"));
                row.addProperty("addTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                b.table("wordCollects").add(row);
            }
            return "已加入单词本";
        });
        b.route("GET", "app/word/cancelCollectWord", call -> {
            JsonObject user = me(b, call);
            JsonObject row = collect(b, user, word(b, call.qInt("wordId", 0)));
            if (row != null) {
                b.table("wordCollects").remove(row);
            }
            return "已移出单词本";
        });
    }

    /** The signed-in user; a userId the request names must be theirs. */
    private static JsonObject me(Backend b, Backend.Call call) {
        String named = call.query.containsKey("userId") ? call.q("userId") : call.b("userId");
        if (call.user == null || !named.isEmpty() && !named.equals(call.user.get("id").getAsString())) {
            throw new Backend.Failure("NOT_LOGIN", "请先登录");
        }
        return call.user;
    }

    /** The signed-in user's plan of that id. */
    private static JsonObject myPlan(Backend b, Backend.Call call, String id) {
        JsonObject user = me(b, call);
        JsonObject plan = b.find("wordPlans", "id", id);
        if (plan == null || plan.get("userId").getAsInt() != user.get("id").getAsInt()) {
            throw new Backend.Failure("PLAN_NOT_FOUND", "计划不存在");
        }
        return plan;
    }

    private static List<JsonObject> plansOf(Backend b, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table("wordPlans")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static void checkPace(Backend.Call call) {
        for (String key : new String[]{"dailyStudyCount", "targetTime", "learnTime"}) {
            JsonElement v = call.body.get(key);
            if (v == null || v.getAsInt() <= 0) {
                throw new Backend.Failure("BAD_PLAN", "请选择每天单词数和完成天数");
            }
        }
    }

    private static void setPace(JsonObject plan, Backend.Call call) {
        plan.add("dailyStudyCount", call.body.get("dailyStudyCount"));
        plan.add("learnTime", call.body.get("learnTime"));
        plan.add("targetTime", call.body.get("targetTime"));
        plan.addProperty("targetDate", call.b("targetDate"));
    }

    private static JsonObject book(Backend b, JsonObject plan) {
        return b.find("wordBooks", "id", plan.get("bookId").getAsString());
    }

    private static List<Integer> wordIds(JsonObject book) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : book.getAsJsonArray("wordIds")) {
            ids.add(e.getAsInt());
        }
        return ids;
    }

    private static JsonObject bookRes(JsonObject book) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "avatar", "title", "desc"}) {
            row.add(key, book.get(key));
        }
        row.addProperty("totalWords", book.getAsJsonArray("wordIds").size());
        return row;
    }

    private static JsonObject word(Backend b, int id) {
        return b.find("words", "id", String.valueOf(id));
    }

    private static JsonObject wordRes(Backend b, Backend.Call call, JsonObject word) {
        JsonObject res = word.deepCopy();
        boolean mine = call.user != null && (!call.query.containsKey("userId") || call.q("userId").equals(call.user.get("id").getAsString()));
        res.addProperty("collect", mine && collect(b, call.user, word) != null ? 1 : 0);
        return res;
    }

    private static JsonObject collect(Backend b, JsonObject user, JsonObject word) {
        if (word == null) {
            return null;
        }
        for (JsonElement e : b.table("wordCollects")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == user.get("id").getAsInt() && row.get("wordId").getAsInt() == word.get("id").getAsInt()) {
                return row;
            }
        }
        return null;
    }

    /** The page asked for (1-based) of the words of those ids, with the page and total. */
    private static JsonObject page(Backend b, Backend.Call call, List<Integer> ids) {
        int page = Math.max(1, call.qInt("page", 1));
        int limit = Math.max(1, call.qInt("limit", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(ids.size(), page * limit); i++) {
            list.add(wordRes(b, call, word(b, ids.get(i))));
        }
        JsonObject res = new JsonObject();
        res.add("list", list);
        res.addProperty("page", page);
        res.addProperty("total", ids.size());
        return res;
    }

    private static List<JsonObject> rowsOf(Backend b, JsonObject plan) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table("wordProgress")) {
            if (e.getAsJsonObject().get("planId").getAsInt() == plan.get("id").getAsInt()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject progress(Backend b, JsonObject plan, int wordId) {
        for (JsonObject row : rowsOf(b, plan)) {
            if (row.get("wordId").getAsInt() == wordId) {
                return row;
            }
        }
        return null;
    }

    /**
     * Today's new words of the plan; the first ask of a day gives the plan its next
     * dailyStudyCount words of the book.
     */
    private static List<JsonObject> todayRows(Backend b, JsonObject plan) {
        List<JsonObject> today = new ArrayList<>();
        Set<Integer> given = new HashSet<>();
        for (JsonObject row : rowsOf(b, plan)) {
            given.add(row.get("wordId").getAsInt());
            if (today().equals(str(row, "learnDate"))) {
                today.add(row);
            }
        }
        if (today.isEmpty()) {
            for (int id : wordIds(book(b, plan))) {
                if (today.size() < plan.get("dailyStudyCount").getAsInt() && !given.contains(id)) {
                    JsonObject row = new JsonObject();
                    row.add("planId", plan.get("id"));
                    row.addProperty("wordId", id);
                    row.addProperty("learnDate", today());
                    row.addProperty("remembered", false);
                    row.addProperty("quizDate", "");
                    row.addProperty("quizCorrect", false);
                    row.addProperty("reviewCount", 0);
                    row.addProperty("nextReviewDate", "");
                    row.addProperty("reviewDate", "");
                    row.addProperty("reviewQuizDate", "");
                    row.add("reviewDays", new JsonArray());
                    b.table("wordProgress").add(row);
                    today.add(row);
                }
            }
        }
        return today;
    }

    /** The words learnt before today whose review falls today or earlier, or were reviewed today. */
    private static List<JsonObject> dueRows(Backend b, JsonObject plan) {
        List<JsonObject> due = new ArrayList<>();
        for (JsonObject row : rowsOf(b, plan)) {
            String next = str(row, "nextReviewDate");
            boolean waiting = !next.isEmpty() && next.compareTo(today()) <= 0 && row.get("reviewCount").getAsInt() < KNOWN;
            if (str(row, "learnDate").compareTo(today()) < 0 && (waiting || today().equals(str(row, "reviewDate")))) {
                due.add(row);
            }
        }
        return due;
    }

    private static JsonObject planRes(Backend b, JsonObject plan) {
        JsonObject book = book(b, plan);
        JsonObject res = new JsonObject();
        for (String key : new String[]{"id", "dailyStudyCount", "timeLimit", "targetDate", "targetTime", "learnTime", "status"}) {
            res.add(key, plan.get(key));
        }
        res.add("title", book.get("title"));
        res.add("avatar", book.get("avatar"));
        int total = book.getAsJsonArray("wordIds").size();
        res.addProperty("totalWords", total);
        int learnt = 0;
        for (JsonObject row : rowsOf(b, plan)) {
            if (row.get("remembered").getAsBoolean()) {
                learnt++;
            }
        }
        res.addProperty("learnedCount", learnt);
        res.addProperty("learningProgress", total == 0 ? 0f : (float) learnt / total);
        int words = 0, studied = 0, tested = 0;
        if (plan.get("status").getAsBoolean()) {
            for (JsonObject row : todayRows(b, plan)) {
                words++;
                studied += row.get("remembered").getAsBoolean() ? 1 : 0;
                tested += today().equals(str(row, "quizDate")) ? 1 : 0;
            }
        }
        res.addProperty("todayWordsCount", words);
        res.addProperty("todayStudyCount", studied);
        res.addProperty("todayTestedWordsCount", tested);
        // Next step: reciting until today's words are all learnt, then their test.
        res.addProperty("type", words > 0 && studied == words ? 1 : 0);
        List<JsonObject> due = dueRows(b, plan);
        int left = 0;
        for (JsonObject row : due) {
            left += today().equals(str(row, "reviewDate")) ? 0 : 1;
        }
        res.addProperty("noReviewWordCount", left);
        // Reviewing until today's due words are all reviewed, then their test.
        res.addProperty("reviewType", !due.isEmpty() && left == 0 ? 1 : 0);
        res.addProperty("unusedWordCount", total - rowsOf(b, plan).size());
        return res;
    }

    private static void startRound(Backend b, JsonObject plan, String kind, List<Integer> ids) {
        removeRound(b, plan, kind);
        JsonObject round = new JsonObject();
        round.add("planId", plan.get("id"));
        round.addProperty("kind", kind);
        round.addProperty("date", today());
        JsonArray list = new JsonArray();
        ids.forEach(list::add);
        round.add("wordIds", list);
        b.table("wordRounds").add(round);
    }

    private static void removeRound(Backend b, JsonObject plan, String kind) {
        for (JsonElement e : b.table("wordRounds")) {
            JsonObject round = e.getAsJsonObject();
            if (round.get("planId").getAsInt() == plan.get("id").getAsInt() && round.get("kind").getAsString().equals(kind)) {
                b.table("wordRounds").remove(e);
                return;
            }
        }
    }

    private static List<Integer> roundIds(Backend b, JsonObject plan, String kind) {
        for (JsonElement e : b.table("wordRounds")) {
            JsonObject round = e.getAsJsonObject();
            if (round.get("planId").getAsInt() == plan.get("id").getAsInt() && round.get("kind").getAsString().equals(kind)
                    && today().equals(round.get("date").getAsString())) {
                List<Integer> ids = new ArrayList<>();
                round.getAsJsonArray("wordIds").forEach(id -> ids.add(id.getAsInt()));
                return ids;
            }
        }
        return new ArrayList<>();
    }

    /** Three wrong meanings for a test question: those of the words that follow it in the book. */
    private static JsonArray distractors(Backend b, List<Integer> bookIds, int wordId) {
        JsonArray list = new JsonArray();
        String answer = str(word(b, wordId), "translationDetail");
        int at = bookIds.indexOf(wordId);
        for (int i = 1; i < bookIds.size() && list.size() < 3; i++) {
            String meaning = str(word(b, bookIds.get((at + i) % bookIds.size())), "translationDetail");
            if (!meaning.equals(answer) && !list.contains(new com.google.gson.JsonPrimitive(meaning))) {
                list.add(meaning);
            }
        }
        for (int i = 0; i < b.table("words").size() && list.size() < 3; i++) {
            String meaning = str(b.table("words").get(i).getAsJsonObject(), "translationDetail");
            if (!meaning.equals(answer) && !list.contains(new com.google.gson.JsonPrimitive(meaning))) {
                list.add(meaning);
            }
        }
        return list;
    }

    private static int goldToday(Backend b, int userId) {
        int sum = 0;
        for (JsonElement e : b.table("goldChanges")) {
            JsonObject gold = e.getAsJsonObject();
            // Word coins earned today: their history rows hold what was spent, so an earning is negative.
            if (gold.get("userId").getAsInt() == userId && gold.get("goldType").getAsInt() == 10 && gold.get("value").getAsInt() < 0
                    && gold.get("addTime").getAsString().startsWith(today())) {
                sum -= gold.get("value").getAsInt();
            }
        }
        return sum;
    }

    private static void removeRows(JsonArray table, int planId) {
        for (int i = table.size() - 1; i >= 0; i--) {
            if (table.get(i).getAsJsonObject().get("planId").getAsInt() == planId) {
                table.remove(i);
            }
        }
    }


    /** A WAV file of a 0.3 s 440 Hz tone (8 kHz, 8-bit mono PCM). */
    private static byte[] tone() {
        int n = 2400;
        ByteBuffer wav = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        return wav.array();
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String afterDays(int days) {
        return LocalDate.now().plusDays(days).toString();
    }
}
