/*
 * Part of the backend stand-in (see Backend): the endpoints of the main screen and the home page
 * (daily sentences, notices, subject categories).
 *
 * Tables: categories (a tree by parentId; questionCount on the last level), categoryAnswers (one
 * row per question a user has done in a category: userId, categoryId, questionId, right; the
 * practice endpoints add to it), dailySentences with dailySentenceLikes (userId, sentenceId), and
 * notices (type 2 is the home ticker).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class MainRoutes {
    /** How many daily sentences the banner gets: the latest up to today. */
    static final int SENTENCE_DAYS = 7;

    static void register(Backend b) {
        b.route("GET", "app/question/listCategory", call -> {
            JsonObject res = new JsonObject();
            res.add("list", categoryTree(b, 0, call.q("subjectType"), call.qInt("userId", 0)));
            return res;
        });
        b.route("GET", "app/dailySentence/selectDailySentence", call -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JsonObject> shown = new ArrayList<>();
            for (JsonElement e : b.table("dailySentences")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("showTime").getAsString().substring(0, 10).compareTo(today) <= 0) {
                    shown.add(s);
                }
            }
            shown.sort((x, y) -> x.get("showTime").getAsString().compareTo(y.get("showTime").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject s : shown.subList(Math.max(0, shown.size() - SENTENCE_DAYS), shown.size())) {
                JsonObject item = s.deepCopy();
                item.addProperty("like", likeOf(b, call.qInt("userId", 0), s.get("id").getAsInt()) == null ? 0 : 1);
                list.add(item);
            }
            return list;
        });
        b.route("POST", "app/dailySentence/like", call -> {
            JsonObject user = signedUser(call);
            JsonObject sentence = sentence(b, call);
            int userId = user.get("id").getAsInt();
            JsonObject like = likeOf(b, userId, sentence.get("id").getAsInt());
            // "like" is the state the user saw: 0 likes the sentence, 1 takes the like back.
            if ("0".equals(call.b("like")) && like == null) {
                like = new JsonObject();
                like.addProperty("userId", userId);
                like.addProperty("sentenceId", sentence.get("id").getAsInt());
                b.table("dailySentenceLikes").add(like);
                sentence.addProperty("giveALike", sentence.get("giveALike").getAsInt() + 1);
            } else if ("1".equals(call.b("like")) && like != null) {
                b.table("dailySentenceLikes").remove(like);
                sentence.addProperty("giveALike", sentence.get("giveALike").getAsInt() - 1);
            } else {
                throw new Backend.Failure("LIKE_STATE", "操作过于频繁，请刷新后重试");
            }
            return null;
        });
        b.route("POST", "app/dailySentence/count", call -> {
            JsonObject sentence = sentence(b, call);
            sentence.addProperty("shareCount", sentence.get("shareCount").getAsInt() + 1);
            return null;
        });
        b.route("GET", "mobile/message/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("notices")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(call.q("type"))) {
                    list.add(e);
                }
            }
            JsonObject res = new JsonObject();
            res.addProperty("page", 1);
            res.addProperty("total", list.size());
            res.add("list", list);
            return res;
        });
    }

    /** The categories under parentId of one subject, each with the user's done and wrong counts summed over its subtree. */
    static JsonArray categoryTree(Backend b, int parentId, String subjectType, int userId) {
        JsonArray nodes = new JsonArray();
        for (JsonElement e : b.table("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("parentId").getAsInt() != parentId || !c.get("subjectType").getAsString().equals(subjectType)) {
                continue;
            }
            int id = c.get("id").getAsInt();
            JsonObject node = new JsonObject();
            node.addProperty("id", id);
            node.addProperty("name", c.get("name").getAsString());
            node.addProperty("subjectType", subjectType);
            JsonArray children = categoryTree(b, id, subjectType, userId);
            int total = c.get("questionCount").getAsInt(), done = 0, wrong = 0;
            for (JsonElement a : b.table("categoryAnswers")) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.get("userId").getAsInt() == userId && answer.get("categoryId").getAsInt() == id) {
                    done++;
                    if (!answer.get("right").getAsBoolean()) {
                        wrong++;
                    }
                }
            }
            for (JsonElement child : children) {
                JsonObject n = child.getAsJsonObject();
                total += n.get("questionCount").getAsInt();
                done += n.get("userQuestionCount").getAsInt();
                wrong += n.get("userQuesErrCount").getAsInt();
            }
            node.addProperty("questionCount", total);
            node.addProperty("userQuestionCount", done);
            node.addProperty("userQuesErrCount", wrong);
            if (children.size() > 0) {
                node.add("children", children);
            }
            nodes.add(node);
        }
        return nodes;
    }

    private static JsonObject signedUser(Backend.Call call) {
        if (call.user == null || !call.user.get("id").getAsString().equals(call.b("userId"))) {
            throw new Backend.Failure("NOT_LOGIN", "请先登录");
        }
        return call.user;
    }

    private static JsonObject sentence(Backend b, Backend.Call call) {
        JsonObject sentence = b.find("dailySentences", "id", call.b("id"));
        if (sentence == null) {
            throw new Backend.Failure("SENTENCE_NOT_FOUND", "该日签不存在");
        }
        return sentence;
    }

    private static JsonObject likeOf(Backend b, int userId, int sentenceId) {
        for (JsonElement e : b.table("dailySentenceLikes")) {
            JsonObject like = e.getAsJsonObject();
            if (like.get("userId").getAsInt() == userId && like.get("sentenceId").getAsInt() == sentenceId) {
                return like;
            }
        }
        return null;
    }
}
