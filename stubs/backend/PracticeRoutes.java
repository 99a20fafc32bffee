/*
 * Part of the backend stand-in (see Backend): the endpoints of category practice, analysis, collections, error book, search, videos, e-books.
 * Category questions live in "questions" (categoryId names a leaf of MainRoutes' "categories"); a user's answers in
 * "practiceAnswers" (status 0 wrong, 1 right, 2 unanswered; committed once graded), each commit in "practiceCommits".
 * Grading also records the answer in "categoryAnswers", which the subject tree counts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PracticeRoutes {
    /** Gold for each question answered right for the first time. */
    static final int GOLD_PER_RIGHT = 1;
    /** Gold of the treasure box opened when every category under one parent is finished. */
    static final int TREASURE_BOX_GOLD = 10;
    static final long WEEK = 7L * 24 * 3600 * 1000;

    static void register(Backend b) {
        b.route("GET", "app/me/course", call -> {
            int userId = PaperRoutes.signedUser(call, call.q("userId"));
            // My courses: the subjects (level 1) the user has practised in, over every subject type.
            JsonArray list = new JsonArray();
            for (String subjectType : new String[]{"0", "1", "2"}) {
                for (JsonElement e : MainRoutes.categoryTree(b, 0, subjectType, userId)) {
                    if (e.getAsJsonObject().get("userQuestionCount").getAsInt() > 0) {
                        list.add(e);
                    }
                }
            }
            JsonObject res = new JsonObject();
            res.add("list", list);
            return res;
        });
        b.route("GET", "app/question/listCategoryQuestions", call -> {
            int userId = PaperRoutes.signedUser(call, call.q("userId"));
            JsonArray list = new JsonArray();
            int num = 0;
            // The questions still open: never graded, or left unanswered at the last commit.
            for (JsonObject q : categoryQuestions(b, call.qInt("categoryId", 0), call.q("subjectType"))) {
                JsonObject answer = answerOf(b, userId, q.get("id").getAsInt());
                if (graded(answer)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", q.get("id").getAsInt());
                item.addProperty("title", q.get("title").getAsString());
                item.addProperty("questionName", q.get("questionName").getAsString());
                item.addProperty("questionType", q.get("questionType").getAsString());
                item.addProperty("questionNum", ++num);
                item.addProperty("answer", q.get("answer").getAsString());
                item.addProperty("userAnswer", answer == null ? "" : answer.get("userAnswer").getAsString());
                item.addProperty("categoryName", categoryName(b, q.get("categoryId").getAsInt()));
                item.addProperty("categoryId", q.get("categoryId").getAsInt());
                item.addProperty("pid", 0);
                item.addProperty("collected", collectionOf(b, userId, q.get("id").getAsInt()) != null);
                item.add("optionList", options(q));
                list.add(item);
            }
            JsonObject res = new JsonObject();
            res.add("list", list);
            return res;
        });
        b.route("POST", "app/question/save", call -> {
            int userId = PaperRoutes.signedUser(call, call.b("userId"));
            for (JsonElement e : answerList(b, call)) {
                JsonObject entry = e.getAsJsonObject();
                JsonObject answer = answerOf(b, userId, entry.get("questionId").getAsInt());
                if (graded(answer)) {
                    continue;
                }
                answer = record(b, userId, entry.get("questionId").getAsInt());
                answer.addProperty("userAnswer", text(entry, "userAnswer"));
                answer.addProperty("useTime", answer.get("useTime").getAsInt() + entry.get("useTime").getAsInt());
            }
            return null;
        });
        b.route("POST", "app/question/commit", call -> {
            int userId = PaperRoutes.signedUser(call, call.b("userId"));
            int categoryId = call.body.get("categoryId").getAsInt();
            JsonArray entries = answerList(b, call);
            JsonObject category = b.find("categories", "id", String.valueOf(categoryId));
            boolean parentDoneBefore = category != null && parentFinished(b, userId, category.get("parentId").getAsInt());
            String now = Backend.now();
            int gold = 0;
            JsonArray results = new JsonArray();
            for (JsonElement e : entries) {
                JsonObject entry = e.getAsJsonObject();
                JsonObject q = question(b, entry.get("questionId").getAsInt());
                String userAnswer = text(entry, "userAnswer");
                // Graded against the stored answer, never the one the client echoes.
                int status = PaperRoutes.grade(q.get("answer").getAsString(), userAnswer);
                JsonObject answer = record(b, userId, q.get("id").getAsInt());
                if (status == 1 && answer.get("status").getAsInt() != 1) {
                    gold += GOLD_PER_RIGHT;
                }
                answer.addProperty("userAnswer", userAnswer);
                answer.addProperty("useTime", answer.get("useTime").getAsInt() + entry.get("useTime").getAsInt());
                answer.addProperty("status", status);
                answer.addProperty("committed", true);
                answer.addProperty("commitTime", now);
                if (status != 2) {
                    markCategoryAnswer(b, userId, q, status == 1);
                }
                if (status == 0 && mistakeOf(b, userId, q.get("id").getAsInt()) == null) {
                    JsonObject mistake = new JsonObject();
                    mistake.addProperty("id", b.nextId("mistakes"));
                    mistake.addProperty("userId", userId);
                    mistake.addProperty("questionId", q.get("id").getAsInt());
                    mistake.addProperty("time", now);
                    b.table("mistakes").add(mistake);
                }
                JsonObject result = new JsonObject();
                result.addProperty("questionId", q.get("id").getAsInt());
                result.addProperty("questionNumber", entry.get("questionNum").getAsInt());
                result.addProperty("status", status);
                result.addProperty("categoryId", q.get("categoryId").getAsInt());
                result.addProperty("categoryName", categoryName(b, q.get("categoryId").getAsInt()));
                results.add(result);
            }
            boolean parentDone = category != null && parentFinished(b, userId, category.get("parentId").getAsInt());
            int box = parentDone && !parentDoneBefore ? TREASURE_BOX_GOLD : 0;
            ProfileRoutes.addCoins(b, userId, category == null ? 0 : category.get("subjectType").getAsInt(), gold + box);
            JsonObject commit = new JsonObject();
            commit.addProperty("userId", userId);
            commit.addProperty("categoryId", categoryId);
            commit.addProperty("subjectType", call.b("subjectType"));
            commit.addProperty("commitTime", now);
            commit.addProperty("questionGold", gold);
            commit.addProperty("treasureBoxGold", box);
            commit.addProperty("parentCategoryFinished", parentDone);
            commit.add("questionList", results);
            b.table("practiceCommits").add(commit);
            JsonObject res = new JsonObject();
            res.add("list", results);
            return res;
        });
        b.route("GET", "app/question/listCategoryAnswers", call -> {
            int userId = PaperRoutes.signedUser(call, call.q("userId"));
            JsonObject commit = null;
            for (JsonElement e : b.table("practiceCommits")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsInt() == userId && c.get("categoryId").getAsInt() == call.qInt("categoryId", 0)) {
                    commit = c;
                }
            }
            if (commit == null) {
                throw new Backend.Failure("NO_ANSWER", "暂无答题记录");
            }
            int right = 0, wrong = 0, undone = 0;
            JsonArray questions = commit.getAsJsonArray("questionList");
            for (JsonElement e : questions) {
                int status = e.getAsJsonObject().get("status").getAsInt();
                right += status == 1 ? 1 : 0;
                wrong += status == 0 ? 1 : 0;
                undone += status == 2 ? 1 : 0;
            }
            JsonObject res = new JsonObject();
            res.addProperty("totalCount", questions.size());
            res.addProperty("rightCount", right);
            res.addProperty("errorCount", wrong);
            res.addProperty("undoCount", undone);
            res.add("questionGold", commit.get("questionGold"));
            res.add("treasureBoxGold", commit.get("treasureBoxGold"));
            res.add("parentCategoryFinished", commit.get("parentCategoryFinished"));
            res.add("commitTime", commit.get("commitTime"));
            JsonObject total = new JsonObject();
            total.addProperty("categoryName", categoryName(b, commit.get("categoryId").getAsInt()));
            total.addProperty("totalCount", questions.size());
            total.addProperty("rightAnswer", right);
            total.addProperty("correctRate", percent(right, questions.size()));
            JsonArray totals = new JsonArray();
            totals.add(total);
            res.add("categoryInfoList", totals);
            res.add("questionList", questions);
            return res;
        });
        b.route("GET", "app/question/errorQuestionAnalyse", call -> {
            int userId = PaperRoutes.signedUser(call, call.q("userId"));
            return analysis(b, question(b, call.qInt("questionId", 0)), userId);
        });
        b.route("GET", "app/question/listCategoryQuesAnswers", call -> {
            int userId = PaperRoutes.signedUser(call, call.q("userId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject q : categoryQuestions(b, call.qInt("categoryId", 0), call.q("subjectType"))) {
                if (graded(answerOf(b, userId, q.get("id").getAsInt()))) {
                    list.add(numbered(analysis(b, q, userId), list.size() + 1));
                }
            }
            return page(list, call);
        });
        b.route("GET", "app/question/list", call -> {
            PaperRoutes.signedUser(call, call.q("userId"));
            String name = call.q("name").trim().toLowerCase();
            if (name.isEmpty()) {
                throw new Backend.Failure("EMPTY_NAME", "请输入搜索内容");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.table("questions")) {
                JsonObject q = e.getAsJsonObject();
                if ((q.get("questionName").getAsString() + " " + q.get("title").getAsString()).toLowerCase().contains(name)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", q.get("id").getAsInt());
                    item.addProperty("type", Integer.parseInt(q.get("questionType").getAsString()));
                    item.addProperty("name", q.get("questionName").getAsString());
                    list.add(item);
                }
            }
            return page(list, call);
        });
        b.route("GET", "app/question/detail", call -> {
            int userId = PaperRoutes.signedUser(call, call.q("userId"));
            JsonObject q = question(b, call.qInt("questionId", 0));
            JsonObject a = analysis(b, q, userId);
            JsonObject res = new JsonObject();
            res.addProperty("id", q.get("id").getAsInt());
            res.addProperty("pid", 0);
            res.addProperty("type", Integer.parseInt(q.get("questionType").getAsString()));
            res.add("title", a.get("title"));
            res.add("name", a.get("questionName"));
            res.add("answer", a.get("answer"));
            res.add("userAnswer", a.get("userAnswer"));
            res.add("answerAnalyse", a.get("answerAnalyse"));
            res.add("userTime", a.get("useTime"));
            res.add("questionGold", a.get("questionGold"));
            res.add("collected", a.get("collected"));
            res.add("questionOptionList", a.get("optionList"));
            res.add("questionVideoList", a.get("questionVideoList"));
            res.add("knowledgeVideoList", a.get("knowledgeVideoList"));
            res.add("ebookList", a.get("ebookList"));
            return res;
        });

        b.route("GET", "app/me/collectTopic", call -> {
            int userId = PaperRoutes.signedUser(call, call.q("userId"));
            JsonObject q = question(b, call.qInt("questionId", 0));
            if (collectionOf(b, userId, q.get("id").getAsInt()) != null) {
                throw new Backend.Failure("COLLECTED", "已收藏过该题");
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", userId);
            c.addProperty("examPaperId", call.qInt("examPaperId", 0));
            c.addProperty("questionId", q.get("id").getAsInt());
            c.addProperty("pid", call.qInt("pid", 0));
            c.addProperty("time", Backend.now());
            b.table("collections").add(c);
            return "收藏成功";
        });
        b.route("GET", "app/me/cancelCollectTopic", call -> {
            int userId = PaperRoutes.signedUser(call, call.q("userId"));
            JsonObject c = collectionOf(b, userId, call.qInt("questionId", 0));
            if (c == null) {
                throw new Backend.Failure("NOT_COLLECTED", "未收藏该题");
            }
            b.table("collections").remove(c);
            return "已取消收藏";
        });
        b.route("GET", "app/me/selectCollectTopicsLevel", call ->
                levels(b, call, "collections", PaperRoutes.signedUser(call, call.q("userId"))));
        b.route("GET", "app/me/selectCollectTopics", call ->
                questionsUnder(b, call, "collections", PaperRoutes.signedUser(call, call.q("userId"))));
        b.route("GET", "app/me/selectMistakeQuestionLevel", call ->
                levels(b, call, "mistakes", PaperRoutes.signedUser(call, call.q("userId"))));
        b.route("GET", "app/me/selectMistakeQuestion", call ->
                questionsUnder(b, call, "mistakes", PaperRoutes.signedUser(call, call.q("userId"))));
        b.route("POST", "app/me/deleteMistakeQuestion", call -> {
            if (call.user == null) {
                throw new Backend.Failure("NOT_LOGIN", "请先登录");
            }
            int userId = call.user.get("id").getAsInt();
            for (JsonElement id : call.body.getAsJsonArray("mistakeQuestionIdList")) {
                JsonObject mistake = b.find("mistakes", "id", id.getAsString());
                // Only the user's own wrong questions leave the book.
                if (mistake != null && mistake.get("userId").getAsInt() == userId) {
                    b.table("mistakes").remove(mistake);
                }
            }
            return null;
        });
        b.route("GET", "app/word/selectCollectWords", call -> {
            int userId = PaperRoutes.signedUser(call, call.q("userId"));
            List<JsonObject> rows = collectedWords(b, userId, call.qInt("status", 0) == 1);
            rows.sort(Comparator.comparing(r -> r.get("addTime").getAsString()));
            if (call.qInt("type", 0) == 0) {
                java.util.Collections.reverse(rows);
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : rows) {
                JsonObject word = b.find("words", "id", row.get("wordId").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", row.get("wordId").getAsInt());
                item.add("word", word.get("word"));
                item.add("translationDetail", word.get("translationDetail"));
                list.add(item);
            }
            return page(list, call);
        });

        b.route("POST", "app/user/video/videoPlay", call -> {
            int userId = PaperRoutes.signedUser(call, call.b("userId"));
            JsonObject video = video(b, call.body.get("videoId").getAsInt());
            if (!exchanged(b, userId, video)) {
                throw new Backend.Failure("VIDEO_LOCKED", "请先兑换该视频");
            }
            JsonObject play = new JsonObject();
            play.addProperty("userId", userId);
            play.addProperty("videoId", video.get("id").getAsInt());
            play.addProperty("time", Backend.now());
            b.table("videoPlays").add(play);
            return null;
        });
        b.route("POST", "app/user/video/videoReview", call -> {
            int userId = PaperRoutes.signedUser(call, call.b("userId"));
            JsonObject video = video(b, call.body.get("videoId").getAsInt());
            int score = call.body.get("score").getAsInt();
            if (score < 1 || score > 5) {
                throw new Backend.Failure("BAD_SCORE", "评分须在1到5星之间");
            }
            if (reviewOf(b, userId, video.get("id").getAsInt()) != null) {
                throw new Backend.Failure("REVIEWED", "您已评价过该视频");
            }
            JsonObject review = new JsonObject();
            review.addProperty("userId", userId);
            review.addProperty("videoId", video.get("id").getAsInt());
            review.addProperty("score", score);
            review.addProperty("remarkContent", call.b("remarkContent"));
            b.table("videoReviews").add(review);
            return null;
        });
        b.route("POST", "app/user/video/videoExchange", call -> {
            int userId = PaperRoutes.signedUser(call, call.b("userId"));
            JsonObject video = video(b, call.body.get("videoId").getAsInt());
            if (exchanged(b, userId, video)) {
                throw new Backend.Failure("EXCHANGED", "该视频已兑换");
            }
            int cost = video.get("gold").getAsInt();
            ProfileRoutes.addCoins(b, userId, video.get("subject").getAsInt(), -cost);
            int days = Math.max(1, call.body.get("effectDays").getAsInt());
            JsonObject exchange = new JsonObject();
            exchange.addProperty("userId", userId);
            exchange.addProperty("videoId", video.get("id").getAsInt());
            exchange.addProperty("gold", cost);
            exchange.addProperty("expireAt", System.currentTimeMillis() + days * 24L * 3600 * 1000);
            b.table("videoExchanges").add(exchange);
            return null;
        });
        b.route("GET", "app/ebook/file", call -> {
            for (JsonElement e : b.table("ebooks")) {
                JsonObject book = e.getAsJsonObject();
                if (book.get("url").getAsString().endsWith("?name=" + call.q("name"))) {
                    return pdf(book.getAsJsonArray("pages"));
                }
            }
            throw new Backend.Failure("EBOOK_NOT_FOUND", "电子书不存在");
        });
        // The files the videos and image e-books name: one short plain video (placeholder.mp4 beside the data
        // file, a second of a solid colour) for every video, and plain PNG placeholders for covers and image e-books.
        for (JsonElement e : b.table("videos")) {
            JsonObject video = e.getAsJsonObject();
            b.routeFile(text(video, "url"), call -> placeholderVideo());
            if (!text(video, "avatar").isEmpty()) {
                b.routeFile(text(video, "avatar"), call -> ProfileRoutes.png(160, new Color(0x1B91FB), null, 0));
            }
        }
        for (JsonElement e : b.table("ebooks")) {
            String url = text(e.getAsJsonObject(), "url");
            if (url.endsWith(".png")) {
                b.routeFile(url, call -> ProfileRoutes.png(240, new Color(0xF5A623), null, 0));
            }
        }
    }

    static byte[] placeholderVideo() {
        try {
            return Files.readAllBytes(Paths.get(System.getProperty("backend.data", "stubs/backend/data.json")).resolveSibling("placeholder.mp4"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }


    static String percent(int part, int whole) {
        return String.valueOf(whole == 0 ? 0 : part * 100 / whole);
    }

    /** A category question, or else an answerable question of a paper (PaperRoutes). */
    static JsonObject question(Backend b, int id) {
        JsonObject q = b.find("questions", "id", String.valueOf(id));
        if (q == null) {
            q = PaperRoutes.question(b, id);
        }
        if (q == null) {
            throw new Backend.Failure("QUESTION_NOT_FOUND", "题目不存在");
        }
        return q;
    }

    static List<JsonObject> categoryQuestions(Backend b, int categoryId, String subjectType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("categoryId").getAsInt() == categoryId && q.get("subjectType").getAsString().equals(subjectType)) {
                list.add(q);
            }
        }
        list.sort(Comparator.comparingInt(q -> q.get("questionNum").getAsInt()));
        return list;
    }

    static String categoryName(Backend b, int categoryId) {
        JsonObject c = b.find("categories", "id", String.valueOf(categoryId));
        return c == null ? "" : c.get("name").getAsString();
    }

    /**
     * The tree nodes {id, name} of a question, from level 1 down: the categories from the subject to the question's own
     * category; for a paper question the paper, then its category.
     */
    static List<JsonObject> nodePath(Backend b, JsonObject q) {
        List<JsonObject> path = new ArrayList<>();
        if (q.has("examPaperId")) {
            JsonObject paper = b.find("papers", "examPaperId", q.get("examPaperId").getAsString());
            path.add(node(paper.get("examPaperId").getAsInt(), paper.get("examName").getAsString()));
            path.add(node(q.get("categoryId").getAsInt(), text(q, "categoryName")));
            return path;
        }
        JsonObject c = b.find("categories", "id", q.get("categoryId").getAsString());
        while (c != null) {
            path.add(0, node(c.get("id").getAsInt(), c.get("name").getAsString()));
            c = b.find("categories", "id", c.get("parentId").getAsString());
        }
        return path;
    }

    static JsonObject node(int id, String name) {
        JsonObject node = new JsonObject();
        node.addProperty("id", id);
        node.addProperty("name", name);
        node.addProperty("count", 0);
        node.add("children", new JsonArray());
        return node;
    }

    static JsonArray answerList(Backend b, Backend.Call call) {
        JsonElement list = call.body.get("questionAnswerList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new Backend.Failure("NO_ANSWERS", "没有可提交的题目");
        }
        int categoryId = call.body.get("categoryId").getAsInt();
        for (JsonElement e : list.getAsJsonArray()) {
            if (question(b, e.getAsJsonObject().get("questionId").getAsInt()).get("categoryId").getAsInt() != categoryId) {
                throw new Backend.Failure("WRONG_CATEGORY", "题目不属于该知识点");
            }
        }
        return list.getAsJsonArray();
    }

    static JsonObject answerOf(Backend b, int userId, int questionId) {
        for (JsonElement e : b.table("practiceAnswers")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsInt() == userId && a.get("questionId").getAsInt() == questionId) {
                return a;
            }
        }
        return null;
    }

    /** The user's answer row of a question, made (unanswered, not committed) if there is none. */
    static JsonObject record(Backend b, int userId, int questionId) {
        JsonObject a = answerOf(b, userId, questionId);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("userId", userId);
            a.addProperty("questionId", questionId);
            a.addProperty("userAnswer", "");
            a.addProperty("useTime", 0);
            a.addProperty("status", 2);
            a.addProperty("committed", false);
            a.addProperty("commitTime", "");
            b.table("practiceAnswers").add(a);
        }
        return a;
    }

    static boolean graded(JsonObject answer) {
        return answer != null && answer.get("committed").getAsBoolean() && answer.get("status").getAsInt() != 2;
    }

    /** Records the graded answer in the subject tree's counts (MainRoutes' "categoryAnswers"). */
    static void markCategoryAnswer(Backend b, int userId, JsonObject q, boolean right) {
        for (JsonElement e : b.table("categoryAnswers")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsInt() == userId && a.get("questionId").getAsInt() == q.get("id").getAsInt()) {
                a.addProperty("right", right);
                return;
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("categoryId", q.get("categoryId").getAsInt());
        a.addProperty("questionId", q.get("id").getAsInt());
        a.addProperty("right", right);
        b.table("categoryAnswers").add(a);
    }

    /** Whether every question of every category under the parent has a graded answer of the user. */
    static boolean parentFinished(Backend b, int userId, int parentId) {
        if (parentId == 0) {
            return false;
        }
        for (JsonElement e : b.table("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject c = b.find("categories", "id", q.get("categoryId").getAsString());
            if (c != null && c.get("parentId").getAsInt() == parentId && !graded(answerOf(b, userId, q.get("id").getAsInt()))) {
                return false;
            }
        }
        return true;
    }

    static JsonObject collectionOf(Backend b, int userId, int questionId) {
        for (JsonElement e : b.table("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsInt() == userId && c.get("questionId").getAsInt() == questionId) {
                return c;
            }
        }
        return null;
    }

    static JsonObject mistakeOf(Backend b, int userId, int questionId) {
        for (JsonElement e : b.table("mistakes")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsInt() == userId && m.get("questionId").getAsInt() == questionId) {
                return m;
            }
        }
        return null;
    }

    /** A list of ids of the question row (paper questions have none). */
    static JsonArray ids(JsonObject q, String key) {
        return q.has(key) ? q.getAsJsonArray(key) : new JsonArray();
    }

    static JsonArray options(JsonObject q) {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonElement e : q.getAsJsonArray("optionList")) {
            JsonObject option = new JsonObject();
            option.addProperty("option", String.valueOf((char) ('A' + i++)));
            option.add("optionContent", e.getAsJsonObject().get("optionContent"));
            option.addProperty("select", false);
            list.add(option);
        }
        return list;
    }

    static JsonObject video(Backend b, int id) {
        JsonObject video = b.find("videos", "id", String.valueOf(id));
        if (video == null) {
            throw new Backend.Failure("VIDEO_NOT_FOUND", "视频不存在");
        }
        return video;
    }

    /** A free video, or one the user has exchanged and whose exchange has not run out. */
    static boolean exchanged(Backend b, int userId, JsonObject video) {
        if (video.get("gold").getAsInt() == 0) {
            return true;
        }
        for (JsonElement e : b.table("videoExchanges")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("userId").getAsInt() == userId && x.get("videoId").getAsInt() == video.get("id").getAsInt()
                    && x.get("expireAt").getAsLong() > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    static JsonObject reviewOf(Backend b, int userId, int videoId) {
        for (JsonElement e : b.table("videoReviews")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsInt() == userId && r.get("videoId").getAsInt() == videoId) {
                return r;
            }
        }
        return null;
    }

    static JsonArray videos(Backend b, JsonArray ids, int userId) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject v = video(b, id.getAsInt());
            JsonObject info = new JsonObject();
            info.add("id", v.get("id"));
            info.add("url", v.get("url"));
            info.add("avatar", v.get("avatar"));
            info.add("name", v.get("name"));
            info.add("subject", v.get("subject"));
            info.addProperty("exchanged", exchanged(b, userId, v));
            info.addProperty("remarkStatus", reviewOf(b, userId, v.get("id").getAsInt()) != null);
            list.add(info);
        }
        return list;
    }

    /** A question with its answer, the user's answer, explanations, statistics of all users, videos and e-books. */
    static JsonObject analysis(Backend b, JsonObject q, int userId) {
        int id = q.get("id").getAsInt();
        JsonObject mine = answerOf(b, userId, id);
        int graded = 0, right = 0;
        Map<String, Integer> wrongPicks = new HashMap<>();
        for (JsonElement e : b.table("practiceAnswers")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("questionId").getAsInt() == id && graded(a)) {
                graded++;
                if (a.get("status").getAsInt() == 1) {
                    right++;
                } else {
                    wrongPicks.merge(a.get("userAnswer").getAsString(), 1, Integer::sum);
                }
            }
        }
        String easyWrong = "";
        for (Map.Entry<String, Integer> pick : wrongPicks.entrySet()) {
            if (easyWrong.isEmpty() || pick.getValue() > wrongPicks.get(easyWrong)) {
                easyWrong = pick.getKey();
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("id", id);
        res.addProperty("questionId", id);
        JsonObject mistake = mistakeOf(b, userId, id);
        res.addProperty("mistakeQuestionId", mistake == null ? 0 : mistake.get("id").getAsInt());
        res.add("questionNum", q.get("questionNum"));
        res.add("questionType", q.get("questionType"));
        res.addProperty("categoryName", q.has("examPaperId") ? text(q, "categoryName") : categoryName(b, q.get("categoryId").getAsInt()));
        res.add("title", q.get("title"));
        res.add("questionName", q.get("questionName"));
        res.add("answer", q.get("answer"));
        res.addProperty("userAnswer", graded(mine) ? mine.get("userAnswer").getAsString() : "");
        res.addProperty("answerAnalyse", text(q, "answerAnalyse"));
        res.add("optionList", options(q));
        res.addProperty("correctRate", percent(right, graded));
        res.addProperty("useTime", mine == null ? 0 : mine.get("useTime").getAsInt());
        res.addProperty("easyWrongItem", easyWrong);
        JsonArray questionVideos = videos(b, ids(q, "questionVideoIds"), userId);
        // The gold the question's video costs (the exchange dialog shows it).
        res.addProperty("questionGold", questionVideos.size() == 0 ? 0
                : video(b, questionVideos.get(0).getAsJsonObject().get("id").getAsInt()).get("gold").getAsInt());
        res.addProperty("collected", collectionOf(b, userId, id) != null);
        res.add("questionVideoList", questionVideos);
        res.add("knowledgeVideoList", videos(b, ids(q, "knowledgeVideoIds"), userId));
        JsonArray ebooks = new JsonArray();
        for (JsonElement e : ids(q, "ebookIds")) {
            JsonObject book = b.find("ebooks", "id", e.getAsString());
            JsonObject info = new JsonObject();
            info.add("name", book.get("name"));
            info.add("url", book.get("url"));
            ebooks.add(info);
        }
        res.add("ebookList", ebooks);
        return res;
    }

    /** An analysis of a list, numbered by its place in the list (the app shows questionNum / total). */
    static JsonObject numbered(JsonObject analysis, int place) {
        analysis.addProperty("questionNum", place);
        return analysis;
    }

    /** One page of a list: "page" echoes the page asked for, "total" counts every item. */
    static JsonObject page(List<JsonObject> all, Backend.Call call) {
        int page = Math.max(1, call.qInt("page", 1));
        int limit = Math.max(1, call.qInt("limit", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            list.add(all.get(i));
        }
        JsonObject res = new JsonObject();
        res.addProperty("page", page);
        res.addProperty("total", all.size());
        res.add("list", list);
        return res;
    }

    /** The user's rows of a collection-like table; with thisWeek only those of the last seven days. */
    static List<JsonObject> rowsOf(Backend b, String table, int userId, boolean thisWeek) {
        List<JsonObject> rows = new ArrayList<>();
        String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - WEEK));
        for (JsonElement e : b.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == userId && (!thisWeek || row.get("time").getAsString().compareTo(since) >= 0)
                    && (b.find("questions", "id", row.get("questionId").getAsString()) != null
                    || PaperRoutes.question(b, row.get("questionId").getAsInt()) != null)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The category tree (three levels) over the user's collected or wrong questions, with counts; "status" 1 keeps
     * this week's only, "type" (sortType) 0 puts the latest first, 1 the earliest. Level-1 nodes are paged.
     */
    static JsonObject levels(Backend b, Backend.Call call, String table, int userId) {
        Map<Integer, JsonObject> nodes = new LinkedHashMap<>();
        Map<Integer, String> latest = new HashMap<>();
        List<JsonObject> roots = new ArrayList<>();
        for (JsonObject row : rowsOf(b, table, userId, call.qInt("status", 0) == 1)) {
            List<JsonObject> path = nodePath(b, question(b, row.get("questionId").getAsInt()));
            JsonObject parent = null;
            for (JsonObject pathNode : path.subList(0, Math.min(3, path.size()))) {
                int id = pathNode.get("id").getAsInt();
                JsonObject node = nodes.get(id);
                if (node == null) {
                    node = pathNode;
                    nodes.put(id, node);
                    if (parent == null) {
                        roots.add(node);
                    } else {
                        parent.getAsJsonArray("children").add(node);
                    }
                }
                node.addProperty("count", node.get("count").getAsInt() + 1);
                String time = row.get("time").getAsString();
                if (!latest.containsKey(id) || time.compareTo(latest.get(id)) > 0) {
                    latest.put(id, time);
                }
                parent = node;
            }
        }
        Comparator<JsonObject> order = Comparator.comparing(n -> latest.get(n.get("id").getAsInt()));
        if (call.qInt("type", 0) == 0) {
            order = order.reversed();
        }
        roots.sort(order);
        return page(roots, call);
    }

    /** The analyses of the user's collected or wrong questions under one tree node ("type" is its level 1..3). */
    static JsonObject questionsUnder(Backend b, Backend.Call call, String table, int userId) {
        int level = call.qInt("type", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rowsOf(b, table, userId, false)) {
            JsonObject q = question(b, row.get("questionId").getAsInt());
            List<JsonObject> path = nodePath(b, q);
            if (level >= 1 && level <= path.size() && path.get(level - 1).get("id").getAsInt() == call.qInt("id", 0)) {
                list.add(numbered(analysis(b, q, userId), list.size() + 1));
            }
        }
        return page(list, call);
    }

    /** The user's rows of WordRoutes' "wordCollects" (the words put in the word book). */
    static List<JsonObject> collectedWords(Backend b, int userId, boolean thisWeek) {
        List<JsonObject> rows = new ArrayList<>();
        String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - WEEK));
        for (JsonElement e : b.table("wordCollects")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == userId && (!thisWeek || row.get("addTime").getAsString().compareTo(since) >= 0)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A small PDF with one page per text line (Helvetica, ASCII text). */
    static byte[] pdf(JsonArray pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        int n = Math.max(1, pages.size());
        for (int i = 0; i < n; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < n; i++) {
            String text = pages.size() == 0 ? "" : pages.get(i).getAsString().replaceAll("[()\\\\]", "");
            String stream = "BT /F1 24 Tf 72 720 Td (" + text + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
