/*
 * Part of the backend stand-in (see Backend): the endpoints of paper bank, answering, grading and results.
 *
 * Tables: papers (the bank; "pages" are the text lines of a paper's file), paperQuestions (each paper's questions in order; a row with a
 * questionList is a group, e.g. a reading passage, whose children are the answerable questions),
 * paperDrafts (a user's saved, not yet submitted answers: userId, examPaperId, questionId,
 * userAnswer, useTime), paperCommits (each submission, graded from its stored answers) and
 * paperCaches (the papers a user cached for offline reading).
 * Collected questions are read from the practice area's "collections" table; gold earned is added to the user's coins
 * (ProfileRoutes.addCoins) and wrongly answered questions to the practice area's "mistakes" (the error book).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PaperRoutes {
    /** Gold for the chest, given with the first submission that leaves no question unanswered. */
    static final int TREASURE_BOX_GOLD = 5;

    static void register(Backend b) {
        b.route("GET", "app/exampaper/list", call -> {
            String name = call.q("name");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.table("papers")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("examName").getAsString().contains(name)
                        && matches(call.q("subjectType"), p.get("subjectType"))
                        && matches(call.q("paperType"), p.get("paperType"))
                        && matches(call.q("regionValue"), p.get("regionValue"))) {
                    found.add(p);
                }
            }
            int page = Math.max(call.qInt("page", 1), 1);
            int limit = Math.max(call.qInt("limit", 10), 1);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
                JsonObject p = found.get(i);
                JsonObject item = new JsonObject();
                item.add("examPaperId", p.get("examPaperId"));
                item.add("examName", p.get("examName"));
                item.add("paperUrl", p.get("paperUrl"));
                list.add(item);
            }
            JsonObject res = new JsonObject();
            res.addProperty("page", page);
            res.addProperty("total", found.size());
            res.add("list", list);
            return res;
        });
        b.route("POST", "app/exampaper/cacheExamPaper", call -> {
            int userId = signedUser(call, call.b("userId"));
            JsonObject paper = paper(b, call.b("examPaperId"));
            if (paper.get("paperUrl").getAsString().isEmpty()) {
                throw new Backend.Failure("PAPER_NO_FILE", "该试卷暂无可缓存的文件");
            }
            for (JsonElement e : b.table("paperCaches")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsInt() == userId && c.get("examPaperId").getAsInt() == paper.get("examPaperId").getAsInt()) {
                    throw new Backend.Failure("PAPER_CACHED", "该试卷已缓存");
                }
            }
            int id = 0;
            for (JsonElement e : b.table("paperCaches")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject cache = new JsonObject();
            cache.addProperty("id", id + 1);
            cache.addProperty("userId", userId);
            cache.add("examPaperId", paper.get("examPaperId"));
            cache.add("paperUrl", paper.get("paperUrl"));
            cache.addProperty("addTime", Backend.now());
            b.table("paperCaches").add(cache);
            return null;
        });
        b.route("GET", "app/collection/material/list", call -> {
            int userId = signedUser(call, call.q("userId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("paperCaches")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsInt() != userId) {
                    continue;
                }
                JsonObject p = b.find("papers", "examPaperId", c.get("examPaperId").getAsString());
                JsonObject examPaper = new JsonObject();
                examPaper.add("id", p.get("examPaperId"));
                examPaper.add("paperName", p.get("examName"));
                examPaper.add("paperAvatar", p.get("paperAvatar"));
                examPaper.add("paperType", p.get("paperType"));
                examPaper.add("region", p.get("regionValue"));
                examPaper.add("paperDesc", p.get("paperDesc"));
                examPaper.add("subject", p.get("subjectType"));
                examPaper.addProperty("questionCount", answerable(b, p.get("examPaperId").getAsInt()).size());
                examPaper.add("paperUrl", c.get("paperUrl"));
                examPaper.add("addTime", c.get("addTime"));
                JsonObject item = new JsonObject();
                item.add("id", c.get("id"));
                item.add("examPaper", examPaper);
                list.add(item);
            }
            return list;
        });
        // Each paper's file (its paperUrl, which a cache downloads): a PDF of its pages, as app/ebook/file serves an e-book.
        for (JsonElement e : b.table("papers")) {
            String url = e.getAsJsonObject().get("paperUrl").getAsString();
            String paperId = e.getAsJsonObject().get("examPaperId").getAsString();
            if (!url.isEmpty()) {
                b.routeFile(url, call -> PracticeRoutes.pdf(paper(b, paperId).getAsJsonArray("pages")));
            }
        }
        b.route("POST", "app/exampaper/deleteExamPaper", call -> {
            if (call.user == null) {
                throw new Backend.Failure("NOT_LOGIN", "请先登录");
            }
            if (call.b("id").isEmpty()) {
                throw new Backend.Failure("NO_SELECTION", "请选择要删除的缓存");
            }
            List<String> ids = Arrays.asList(call.b("id").split(","));
            JsonArray caches = b.table("paperCaches");
            for (int i = caches.size() - 1; i >= 0; i--) {
                JsonObject c = caches.get(i).getAsJsonObject();
                // Only the signed-in user's own caches are deleted.
                if (ids.contains(c.get("id").getAsString()) && c.get("userId").getAsInt() == call.user.get("id").getAsInt()) {
                    caches.remove(i);
                }
            }
            return null;
        });
        b.route("GET", "app/exampaper/listExamPaperQuestions", call -> {
            int userId = signedUser(call, call.q("userId"));
            JsonObject paper = paper(b, call.q("examPaperId"));
            int paperId = paper.get("examPaperId").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("paperQuestions")) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("examPaperId").getAsInt() != paperId) {
                    continue;
                }
                JsonObject item = q.deepCopy();
                if (item.has("questionList")) {
                    for (JsonElement c : item.getAsJsonArray("questionList")) {
                        JsonObject child = c.getAsJsonObject();
                        // A child is shown under its group's category, with its passage.
                        child.add("categoryId", q.get("categoryId"));
                        child.add("categoryName", q.get("categoryName"));
                        child.add("title", q.get("title"));
                        mark(b, child, userId, paperId);
                    }
                } else {
                    mark(b, item, userId, paperId);
                }
                list.add(item);
            }
            JsonObject res = new JsonObject();
            res.add("list", list);
            return res;
        });
        b.route("POST", "app/exampaper/savePaper", call -> {
            int userId = signedUser(call, call.b("userId"));
            JsonObject paper = paper(b, call.b("examPaperId"));
            store(b, userId, paper.get("examPaperId").getAsInt(), call.body.getAsJsonArray("questionAnswerList"));
            return null;
        });
        b.route("POST", "app/exampaper/commitPaper", call -> {
            int userId = signedUser(call, call.b("userId"));
            JsonObject paper = paper(b, call.b("examPaperId"));
            int paperId = paper.get("examPaperId").getAsInt();
            store(b, userId, paperId, call.body.getAsJsonArray("questionAnswerList"));
            boolean first = true;
            for (JsonElement e : b.table("paperCommits")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsInt() == userId && c.get("examPaperId").getAsInt() == paperId) {
                    first = false;
                }
            }
            // Graded from the stored answers against the paper's own answers; the draft is used up.
            JsonArray answers = new JsonArray();
            int right = 0;
            int undo = 0;
            JsonArray drafts = b.table("paperDrafts");
            for (JsonObject q : answerable(b, paperId)) {
                JsonObject draft = draft(b, userId, paperId, q.get("id").getAsInt());
                String userAnswer = draft == null ? "" : draft.get("userAnswer").getAsString();
                int status = grade(q.get("answer").getAsString(), userAnswer);
                right += status == 1 ? 1 : 0;
                undo += status == 2 ? 1 : 0;
                JsonObject a = new JsonObject();
                a.add("questionId", q.get("id"));
                a.addProperty("userAnswer", userAnswer);
                a.addProperty("useTime", draft == null ? 0 : draft.get("useTime").getAsInt());
                a.addProperty("status", status);
                answers.add(a);
                // A wrong answer puts the question in the user's error book (practice area's "mistakes").
                if (status == 0 && PracticeRoutes.mistakeOf(b, userId, q.get("id").getAsInt()) == null) {
                    JsonObject mistake = new JsonObject();
                    mistake.addProperty("id", b.nextId("mistakes"));
                    mistake.addProperty("userId", userId);
                    mistake.add("questionId", q.get("id"));
                    mistake.addProperty("time", Backend.now());
                    b.table("mistakes").add(mistake);
                }
                if (draft != null) {
                    drafts.remove(draft);
                }
            }
            JsonObject commit = new JsonObject();
            commit.addProperty("userId", userId);
            commit.addProperty("examPaperId", paperId);
            commit.addProperty("commitTime", Backend.now());
            commit.add("answers", answers);
            // Gold is given once per paper: one per right answer, and the chest when nothing was left out.
            commit.addProperty("questionGold", first ? right : 0);
            commit.addProperty("parentCategoryFinished", undo == 0);
            commit.addProperty("treasureBoxGold", first && undo == 0 ? TREASURE_BOX_GOLD : 0);
            b.table("paperCommits").add(commit);
            ProfileRoutes.addCoins(b, userId, paper.get("subjectType").getAsInt(), commit.get("questionGold").getAsInt() + commit.get("treasureBoxGold").getAsInt());
            return null;
        });
        b.route("GET", "app/exampaper/errorQuestionAnalyse", call -> {
            int userId = signedUser(call, call.q("userId"));
            int paperId = paper(b, call.q("examPaperId")).get("examPaperId").getAsInt();
            JsonObject q = question(b, call.qInt("questionId", 0));
            if (q == null || q.get("examPaperId").getAsInt() != paperId) {
                throw new Backend.Failure("QUESTION_NOT_FOUND", "题目不存在");
            }
            // The practice area's analysis of the question, with the answers given in this paper's submissions:
            // the user's last one, the share of right ones and the wrong pick made most often.
            JsonObject res = PracticeRoutes.analysis(b, q, userId);
            JsonObject mine = null;
            int graded = 0;
            int right = 0;
            Map<String, Integer> wrongPicks = new LinkedHashMap<>();
            for (JsonElement e : b.table("paperCommits")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("examPaperId").getAsInt() != paperId) {
                    continue;
                }
                for (JsonElement a : c.getAsJsonArray("answers")) {
                    JsonObject answer = a.getAsJsonObject();
                    if (answer.get("questionId").getAsInt() != q.get("id").getAsInt()) {
                        continue;
                    }
                    if (c.get("userId").getAsInt() == userId) {
                        mine = answer;
                    }
                    if (answer.get("status").getAsInt() != 2) {
                        graded++;
                        right += answer.get("status").getAsInt();
                    }
                    if (answer.get("status").getAsInt() == 0) {
                        wrongPicks.merge(answer.get("userAnswer").getAsString(), 1, Integer::sum);
                    }
                }
            }
            String easyWrong = "";
            for (Map.Entry<String, Integer> pick : wrongPicks.entrySet()) {
                if (easyWrong.isEmpty() || pick.getValue() > wrongPicks.get(easyWrong)) {
                    easyWrong = pick.getKey();
                }
            }
            res.addProperty("userAnswer", mine == null ? "" : mine.get("userAnswer").getAsString());
            res.addProperty("useTime", mine == null ? 0 : mine.get("useTime").getAsInt());
            res.addProperty("correctRate", PracticeRoutes.percent(right, graded));
            res.addProperty("easyWrongItem", easyWrong);
            return res;
        });
        b.route("GET", "app/exampaper/listExamPaperAnswers", call -> {
            int userId = signedUser(call, call.q("userId"));
            int paperId = paper(b, call.q("examPaperId")).get("examPaperId").getAsInt();
            JsonObject commit = null;
            for (JsonElement e : b.table("paperCommits")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").getAsInt() == userId && c.get("examPaperId").getAsInt() == paperId) {
                    commit = c;
                }
            }
            if (commit == null) {
                throw new Backend.Failure("NOT_COMMITTED", "该试卷还未交卷");
            }
            Map<String, Integer> status = new LinkedHashMap<>();
            for (JsonElement e : commit.getAsJsonArray("answers")) {
                status.put(e.getAsJsonObject().get("questionId").getAsString(), e.getAsJsonObject().get("status").getAsInt());
            }
            int[] counts = new int[3];
            Map<String, int[]> categories = new LinkedHashMap<>();
            Map<String, String> categoryNames = new LinkedHashMap<>();
            JsonArray questionList = new JsonArray();
            for (JsonObject q : answerable(b, paperId)) {
                Integer s = status.get(q.get("id").getAsString());
                int st = s == null ? 2 : s;
                counts[st]++;
                String categoryId = q.get("categoryId").getAsString();
                categoryNames.put(categoryId, q.get("categoryName").getAsString());
                int[] c = categories.computeIfAbsent(categoryId, k -> new int[2]);
                c[0]++;
                c[1] += st == 1 ? 1 : 0;
                JsonObject r = new JsonObject();
                r.add("questionId", q.get("id"));
                r.add("questionNumber", q.get("questionNum"));
                r.addProperty("status", st);
                r.add("categoryId", q.get("categoryId"));
                r.add("categoryName", q.get("categoryName"));
                questionList.add(r);
            }
            JsonArray categoryInfoList = new JsonArray();
            for (Map.Entry<String, int[]> e : categories.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("categoryName", categoryNames.get(e.getKey()));
                c.addProperty("totalCount", e.getValue()[0]);
                c.addProperty("rightAnswer", e.getValue()[1]);
                c.addProperty("correctRate", String.valueOf(Math.round(e.getValue()[1] * 100.0 / e.getValue()[0])));
                categoryInfoList.add(c);
            }
            JsonObject res = new JsonObject();
            res.addProperty("totalCount", questionList.size());
            res.addProperty("rightCount", counts[1]);
            res.addProperty("errorCount", counts[0]);
            res.addProperty("undoCount", counts[2]);
            res.add("questionGold", commit.get("questionGold"));
            res.add("treasureBoxGold", commit.get("treasureBoxGold"));
            res.add("parentCategoryFinished", commit.get("parentCategoryFinished"));
            res.add("commitTime", commit.get("commitTime"));
            res.add("categoryInfoList", categoryInfoList);
            res.add("questionList", questionList);
            return res;
        });
    }

    /** The signed-in user's id, which must be the one the request names. */
    static int signedUser(Backend.Call call, String userId) {
        if (call.user == null || !call.user.get("id").getAsString().equals(userId)) {
            throw new Backend.Failure("NOT_LOGIN", "请先登录");
        }
        return call.user.get("id").getAsInt();
    }

    static JsonObject paper(Backend b, String examPaperId) {
        JsonObject paper = b.find("papers", "examPaperId", examPaperId);
        if (paper == null) {
            throw new Backend.Failure("PAPER_NOT_FOUND", "试卷不存在");
        }
        return paper;
    }

    /** The answerable questions of a paper in order: children of a group carry its category and passage. */
    static List<JsonObject> answerable(Backend b, int paperId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table("paperQuestions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("examPaperId").getAsInt() != paperId) {
                continue;
            }
            if (q.has("questionList")) {
                for (JsonElement c : q.getAsJsonArray("questionList")) {
                    JsonObject child = c.getAsJsonObject().deepCopy();
                    child.add("categoryId", q.get("categoryId"));
                    child.add("categoryName", q.get("categoryName"));
                    child.add("title", q.get("title"));
                    list.add(child);
                }
            } else {
                list.add(q);
            }
        }
        return list;
    }

    /** One answerable question of any paper (with its paper's id), or null. */
    static JsonObject question(Backend b, int id) {
        for (JsonElement e : b.table("papers")) {
            int paperId = e.getAsJsonObject().get("examPaperId").getAsInt();
            for (JsonObject q : answerable(b, paperId)) {
                if (q.get("id").getAsInt() == id) {
                    JsonObject found = q.deepCopy();
                    found.addProperty("examPaperId", paperId);
                    return found;
                }
            }
        }
        return null;
    }

    /** 0 wrong, 1 right, 2 unanswered; the letters of a multiple choice may come in any order. */
    static int grade(String answer, String userAnswer) {
        if (userAnswer.isEmpty()) {
            return 2;
        }
        String[] a = answer.split(",");
        String[] u = userAnswer.split(",");
        Arrays.sort(a);
        Arrays.sort(u);
        return Arrays.equals(a, u) ? 1 : 0;
    }

    /** Keeps the answers sent for the paper's own questions as the user's draft. */
    static void store(Backend b, int userId, int paperId, JsonArray answers) {
        List<String> ids = new ArrayList<>();
        for (JsonObject q : answerable(b, paperId)) {
            ids.add(q.get("id").getAsString());
        }
        for (JsonElement e : answers == null ? new JsonArray() : answers) {
            JsonObject a = e.getAsJsonObject();
            if (!ids.contains(a.get("questionId").getAsString())) {
                continue;
            }
            JsonObject draft = draft(b, userId, paperId, a.get("questionId").getAsInt());
            if (draft == null) {
                draft = new JsonObject();
                draft.addProperty("userId", userId);
                draft.addProperty("examPaperId", paperId);
                draft.add("questionId", a.get("questionId"));
                b.table("paperDrafts").add(draft);
            }
            draft.addProperty("userAnswer", a.has("userAnswer") && !a.get("userAnswer").isJsonNull() ? a.get("userAnswer").getAsString() : "");
            draft.addProperty("useTime", a.has("useTime") ? a.get("useTime").getAsInt() : 0);
        }
    }

    static JsonObject draft(Backend b, int userId, int paperId, int questionId) {
        for (JsonElement e : b.table("paperDrafts")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("userId").getAsInt() == userId && d.get("examPaperId").getAsInt() == paperId
                    && d.get("questionId").getAsInt() == questionId) {
                return d;
            }
        }
        return null;
    }

    /** Adds what the user did with the question: the saved answer and whether it is collected. */
    static void mark(Backend b, JsonObject question, int userId, int paperId) {
        JsonObject draft = draft(b, userId, paperId, question.get("id").getAsInt());
        question.addProperty("userAnswer", draft == null ? "" : draft.get("userAnswer").getAsString());
        question.addProperty("collected", PracticeRoutes.collectionOf(b, userId, question.get("id").getAsInt()) != null);
    }

    /** An empty filter leaves the field out. */
    static boolean matches(String filter, JsonElement value) {
        return filter.isEmpty() || value.getAsString().equals(filter);
    }
}
