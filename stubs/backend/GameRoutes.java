/*
 * Part of the backend stand-in (see Backend): the endpoints of ranked game, seasons, leaderboard, medals, head frames, messages.
 * The matches themselves run over the game's web socket (GameSocketServer, started here).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

class GameRoutes {
    static void register(Backend b) {
        // The game share card's QR code (gameShare.qrCodeUrl): the app's download link (version.apkUrl), black on white.
        b.routeFile(b.db.getAsJsonObject("gameShare").get("qrCodeUrl").getAsString(),
                call -> ProfileRoutes.png(120, Color.WHITE, b.db.getAsJsonObject("version").get("apkUrl").getAsString(), 120));
        b.route("GET", "app/competition/season/listCurrentSeason", call -> currentSeason(b));
        b.route("GET", "app/competition/season/listCompetitionCategorys", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : b.table("gameCategories")) {
                if (e.getAsJsonObject().get("name").getAsString().contains(call.q("name"))) {
                    found.add(e);
                }
            }
            JsonObject res = new JsonObject();
            res.add("list", Backend.page(found, call.qInt("page", 1), call.qInt("limit", 10)));
            res.addProperty("total", found.size());
            return res;
        });
        b.route("GET", "app/competition/season/listUserDanGradings", call -> {
            JsonObject user = signedUser(b, call, call.q("userId"));
            JsonObject season = existing(b, "seasons", call.q("competitionSeasonId"), "SEASON_NOT_FOUND", "赛季不存在");
            JsonObject category = existing(b, "gameCategories", call.q("competitionCategoryId"), "GAME_NOT_FOUND", "该对战不存在");
            JsonObject progress = progress(b, user.get("id").getAsInt(), season.get("id").getAsInt(), category.get("id").getAsInt(), false);
            int reached = levelIndex(b, progress.get("dangradId").getAsInt());
            JsonArray list = new JsonArray();
            JsonArray levels = b.table("danGradings");
            for (int i = 0; i < levels.size(); i++) {
                JsonObject level = levels.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", level.get("id"));
                item.add("name", level.get("name"));
                item.add("avatar", level.get("avatar"));
                // Stars held on the level reached; a passed level is full; a locked one shows the stars it asks for.
                item.addProperty("starCount", i == reached ? progress.get("star").getAsInt() : level.get("starMax").getAsInt());
                item.addProperty("state", i <= reached);
                list.add(item);
            }
            JsonObject player = player(b, user.get("id").getAsInt());
            JsonObject userInfo = new JsonObject();
            userInfo.add("avatar", player.get("avatar"));
            userInfo.add("nickname", player.get("nickName"));
            JsonObject res = new JsonObject();
            res.add("list", list);
            res.add("userInfo", userInfo);
            return res;
        });
        b.route("GET", "app/competition/season/listDanGradingRank", call -> {
            JsonObject user = signedUser(b, call, call.q("userId"));
            JsonObject season = existing(b, "seasons", call.q("competitionSeasonId"), "SEASON_NOT_FOUND", "赛季不存在");
            JsonObject category = existing(b, "gameCategories", call.q("competitionCategoryId"), "GAME_NOT_FOUND", "该对战不存在");
            return rankList(b, user.get("id").getAsInt(), season.get("id").getAsInt(), category.get("id").getAsInt());
        });
        b.route("GET", "app/competition/reward/listGradeReward", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("danGradings")) {
                JsonObject level = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", level.get("id"));
                item.add("danGrandId", level.get("id"));
                item.add("danGradeName", level.get("name"));
                item.add("protectCardCount", level.get("protectCardCount"));
                item.add("title", level.get("title"));
                item.add("medalUrl", level.get("medalUrl"));
                item.add("addTime", level.get("addTime"));
                list.add(item);
            }
            JsonObject res = new JsonObject();
            res.add("list", list);
            return res;
        });
        b.route("GET", "app/competition/reward/listHeadPortrait", call -> {
            int userId = signedUser(b, call, call.q("userId")).get("id").getAsInt();
            JsonArray groups = new JsonArray();
            for (JsonElement l : b.table("danGradings")) {
                JsonObject level = l.getAsJsonObject();
                JsonArray frames = new JsonArray();
                for (JsonElement e : b.table("userHeadPortraits")) {
                    JsonObject owned = e.getAsJsonObject();
                    JsonObject frame = b.find("headPortraits", "id", owned.get("headPortraitId").getAsString());
                    if (owned.get("userId").getAsInt() == userId && frame.get("danGradingId").equals(level.get("id"))) {
                        frames.add(headFrame(owned, frame));
                    }
                }
                if (frames.size() > 0) {
                    JsonObject group = new JsonObject();
                    group.add("name", level.get("name"));
                    group.add("competitionHeadPortraits", frames);
                    groups.add(group);
                }
            }
            return groups;
        });
        b.route("GET", "app/competition/reward/choseHeadPortrait", call -> {
            int userId = signedUser(b, call, call.q("userId")).get("id").getAsInt();
            JsonObject later = null;
            if (!call.q("laterId").isEmpty()) {
                later = b.find("userHeadPortraits", "id", call.q("laterId"));
                if (later == null || later.get("userId").getAsInt() != userId) {
                    throw new Backend.Failure("FRAME_NOT_FOUND", "你还没有获得该头像框");
                }
            }
            // One frame is worn at a time; no laterId takes the frame off.
            for (JsonElement e : b.table("userHeadPortraits")) {
                if (e.getAsJsonObject().get("userId").getAsInt() == userId) {
                    e.getAsJsonObject().addProperty("selected", e == later);
                }
            }
            return null;
        });
        b.route("GET", "app/competition/reward/listMedalWall", call -> {
            int userId = signedUser(b, call, call.q("userId")).get("id").getAsInt();
            String now = Backend.now();
            JsonArray medals = new JsonArray();
            for (JsonElement e : b.table("seasons")) {
                JsonObject season = e.getAsJsonObject();
                if (season.get("startTime").getAsString().compareTo(now) > 0) {
                    continue;
                }
                List<Integer> people = new ArrayList<>();
                JsonObject best = null;
                for (JsonElement p : b.table("gameProgress")) {
                    JsonObject row = p.getAsJsonObject();
                    if (row.get("seasonId").equals(season.get("id"))) {
                        if (!people.contains(row.get("userId").getAsInt())) {
                            people.add(row.get("userId").getAsInt());
                        }
                        if (row.get("userId").getAsInt() == userId && (best == null || points(b, row) > points(b, best))) {
                            best = row;
                        }
                    }
                }
                JsonObject medal = new JsonObject();
                medal.add("competitionSeason", season);
                medal.addProperty("peopleNum", people.size());
                JsonObject mine = null;
                if (best != null) {
                    mine = new JsonObject();
                    mine.add("seasonId", season.get("id"));
                    mine.add("dangradId", best.get("dangradId"));
                    mine.add("danGradeName", level(b, best.get("dangradId").getAsInt()).get("name"));
                    mine.add("star", best.get("star"));
                }
                medal.add("userCompetitionSeason", mine == null ? JsonNull.INSTANCE : mine);
                medals.add(medal);
            }
            return medals;
        });
        b.route("GET", "app/me/listMessage", call -> {
            int userId = signedUser(b, call, call.q("userId")).get("id").getAsInt();
            JsonArray found = new JsonArray();
            for (JsonElement e : b.table("messages")) {
                JsonObject message = e.getAsJsonObject();
                if (message.get("typeNew").getAsString().equals(call.q("typeNew")) && visible(message, userId)) {
                    JsonObject read = readRow(b, userId, message.get("id").getAsInt());
                    JsonObject item = message.deepCopy();
                    item.remove("typeNew");
                    item.remove("userId");
                    item.addProperty("userMsgId", read == null ? 0 : read.get("id").getAsInt());
                    item.addProperty("read", read != null && read.get("read").getAsBoolean());
                    found.add(item);
                }
            }
            // Newest first.
            List<JsonElement> sorted = new ArrayList<>();
            found.forEach(sorted::add);
            sorted.sort((x, y) -> y.getAsJsonObject().get("addTime").getAsString().compareTo(x.getAsJsonObject().get("addTime").getAsString()));
            JsonArray all = new JsonArray();
            sorted.forEach(all::add);
            int page = Math.max(1, call.qInt("page", 1));
            JsonObject res = new JsonObject();
            res.addProperty("page", page);
            res.addProperty("total", all.size());
            res.add("list", Backend.page(all, page, call.qInt("limit", 10)));
            return res;
        });
        b.route("POST", "app/me/readMessage", call -> {
            int userId = signedUser(b, call, call.b("userId")).get("id").getAsInt();
            JsonObject message = b.find("messages", "id", call.b("messageId"));
            if (message == null || !visible(message, userId)) {
                throw new Backend.Failure("MESSAGE_NOT_FOUND", "该消息不存在");
            }
            JsonObject read = readRow(b, userId, message.get("id").getAsInt());
            if (read == null) {
                read = new JsonObject();
                read.addProperty("id", b.nextId("userMessages"));
                read.addProperty("userId", userId);
                read.add("messageId", message.get("id"));
                b.table("userMessages").add(read);
            }
            read.addProperty("read", true);
            return null;
        });
        GameSocketServer.start(b);
    }

    /** The season running now, else the last one begun, else the first. */
    static JsonObject currentSeason(Backend b) {
        String now = Backend.now();
        JsonObject current = null;
        for (JsonElement e : b.table("seasons")) {
            JsonObject season = e.getAsJsonObject();
            if (season.get("startTime").getAsString().compareTo(now) <= 0) {
                if (season.get("endTime").getAsString().compareTo(now) >= 0) {
                    return season;
                }
                if (current == null || season.get("startTime").getAsString().compareTo(current.get("startTime").getAsString()) > 0) {
                    current = season;
                }
            }
        }
        return current != null ? current : b.table("seasons").get(0).getAsJsonObject();
    }

    static String today() {
        return Backend.now().substring(0, 10);
    }

    /** The user's standing in one game of a season; a player who has not played starts on the first level. */
    static JsonObject progress(Backend b, int userId, int seasonId, int categoryId, boolean create) {
        for (JsonElement e : b.table("gameProgress")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == userId && row.get("seasonId").getAsInt() == seasonId
                    && row.get("categoryId").getAsInt() == categoryId) {
                return row;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("seasonId", seasonId);
        row.addProperty("categoryId", categoryId);
        row.add("dangradId", b.table("danGradings").get(0).getAsJsonObject().get("id"));
        row.addProperty("star", 0);
        row.addProperty("winStreak", 0);
        if (create) {
            b.table("gameProgress").add(row);
        }
        return row;
    }

    static int levelIndex(Backend b, int dangradId) {
        JsonArray levels = b.table("danGradings");
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getAsJsonObject().get("id").getAsInt() == dangradId) {
                return i;
            }
        }
        return 0;
    }

    static JsonObject level(Backend b, int dangradId) {
        return b.table("danGradings").get(levelIndex(b, dangradId)).getAsJsonObject();
    }

    /** Orders standings: a higher level first, then more stars. */
    static int points(Backend b, JsonObject row) {
        return levelIndex(b, row.get("dangradId").getAsInt()) * 100 + row.get("star").getAsInt();
    }

    /** The standing at the start of today: kept when it first changes today (see GameSocketServer). */
    static int pointsAtDayStart(Backend b, JsonObject row) {
        if (row.has("day") && row.get("day").getAsString().equals(today())) {
            return levelIndex(b, row.get("dayDangradId").getAsInt()) * 100 + row.get("dayStar").getAsInt();
        }
        return points(b, row);
    }

    /** One win or loss moves the star and, at the ends of a level, the level; a draw changes nothing. */
    static void score(Backend b, JsonObject row, int outcome) {
        if (!(row.has("day") && row.get("day").getAsString().equals(today()))) {
            row.addProperty("day", today());
            row.add("dayDangradId", row.get("dangradId"));
            row.add("dayStar", row.get("star"));
        }
        int index = levelIndex(b, row.get("dangradId").getAsInt());
        JsonArray levels = b.table("danGradings");
        int star = row.get("star").getAsInt();
        if (outcome > 0) {
            row.addProperty("winStreak", row.get("winStreak").getAsInt() + 1);
            if (star < levels.get(index).getAsJsonObject().get("starMax").getAsInt()) {
                row.addProperty("star", star + 1);
            } else if (index + 1 < levels.size()) {
                JsonObject next = levels.get(index + 1).getAsJsonObject();
                row.add("dangradId", next.get("id"));
                row.addProperty("star", 0);
                grantFrame(b, row.get("userId").getAsInt(), row.get("seasonId").getAsInt(), next.get("id").getAsInt());
            }
        } else if (outcome < 0) {
            row.addProperty("winStreak", 0);
            row.addProperty("star", Math.max(0, star - 1));
        }
    }

    /** Reaching a level earns its head frame, once. */
    private static void grantFrame(Backend b, int userId, int seasonId, int dangradId) {
        for (JsonElement e : b.table("headPortraits")) {
            JsonObject frame = e.getAsJsonObject();
            if (frame.get("danGradingId").getAsInt() != dangradId) {
                continue;
            }
            boolean owned = false;
            for (JsonElement o : b.table("userHeadPortraits")) {
                owned |= o.getAsJsonObject().get("userId").getAsInt() == userId && o.getAsJsonObject().get("headPortraitId").equals(frame.get("id"));
            }
            if (!owned) {
                JsonObject row = new JsonObject();
                row.addProperty("id", b.nextId("userHeadPortraits"));
                row.addProperty("userId", userId);
                row.add("headPortraitId", frame.get("id"));
                row.addProperty("seasonId", seasonId);
                row.addProperty("selected", false);
                b.table("userHeadPortraits").add(row);
            }
        }
    }

    private static JsonObject rankList(Backend b, int userId, int seasonId, int categoryId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table("gameProgress")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("seasonId").getAsInt() == seasonId && row.get("categoryId").getAsInt() == categoryId) {
                rows.add(row);
            }
        }
        rows.sort((x, y) -> points(b, y) != points(b, x) ? points(b, y) - points(b, x)
                : x.get("userId").getAsInt() - y.get("userId").getAsInt());
        JsonArray list = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            JsonObject player = player(b, row.get("userId").getAsInt());
            if (row.get("userId").getAsInt() == userId) {
                mine = row;
            }
            if (i < 50) {
                JsonObject per = new JsonObject();
                per.addProperty("rank", i + 1);
                per.add("avatar", player.get("avatar"));
                per.add("nickName", player.get("nickName"));
                per.add("academyName", player.get("academyName"));
                per.add("name", level(b, row.get("dangradId").getAsInt()).get("name"));
                per.add("competitionDangradeStar", row.get("star"));
                list.add(per);
            }
        }
        JsonObject player = player(b, userId);
        JsonObject user = new JsonObject();
        if (mine == null) {
            mine = progress(b, userId, seasonId, categoryId, false);
        }
        // Ranks over everyone, over the user's province, city and academy; today's figure is the
        // places gained since the day began (negative when lost).
        String[] scopes = {null, "province", "city", "academyName"};
        String[] names = {"", "province", "city", "academy"};
        for (int s = 0; s < scopes.length; s++) {
            int rank = 1, dayRank = 1;
            boolean ranked = rows.contains(mine);
            for (JsonObject row : rows) {
                if (row == mine || (scopes[s] != null && !player(b, row.get("userId").getAsInt()).get(scopes[s]).equals(player.get(scopes[s])))) {
                    continue;
                }
                if (points(b, row) > points(b, mine) || (points(b, row) == points(b, mine) && row.get("userId").getAsInt() < userId)) {
                    rank++;
                }
                if (pointsAtDayStart(b, row) > pointsAtDayStart(b, mine) || (pointsAtDayStart(b, row) == pointsAtDayStart(b, mine) && row.get("userId").getAsInt() < userId)) {
                    dayRank++;
                }
            }
            user.addProperty(s == 0 ? "rank" : names[s] + "Rank", ranked ? rank : 0);
            if (s > 0) {
                user.addProperty("today" + Character.toUpperCase(names[s].charAt(0)) + names[s].substring(1) + "Rank", ranked ? dayRank - rank : 0);
            }
        }
        user.add("competitionDangradeStar", mine.get("star"));
        user.add("name", level(b, mine.get("dangradId").getAsInt()).get("name"));
        user.add("nickName", player.get("nickName"));
        user.add("avatar", player.get("avatar"));
        JsonObject res = new JsonObject();
        res.add("list", list);
        res.add("user", user);
        return res;
    }

    /** A player's public face: the app's user where there is one, the game's own record otherwise. */
    static JsonObject player(Backend b, int userId) {
        JsonObject own = b.find("gamePlayers", "userId", String.valueOf(userId));
        JsonObject player = own == null ? new JsonObject() : own.deepCopy();
        JsonObject user = b.find("users", "id", String.valueOf(userId));
        if (user != null) {
            player.add("nickName", user.get("nickName"));
            player.add("avatar", user.get("avatar"));
            player.add("academyName", user.get("academyName"));
            JsonElement province = user.get("province");
            player.addProperty("province", province != null && province.isJsonObject() ? province.getAsJsonObject().get("name").getAsString() : "");
        }
        for (String key : new String[]{"nickName", "avatar", "academyName", "province", "city"}) {
            if (!player.has(key) || player.get(key).isJsonNull()) {
                player.addProperty(key, key.equals("nickName") ? "玩家" + userId : "");
            }
        }
        return player;
    }

    private static JsonObject headFrame(JsonObject owned, JsonObject frame) {
        JsonObject picture = new JsonObject();
        picture.add("id", frame.get("id"));
        picture.add("competitionSeasonId", owned.get("seasonId"));
        picture.add("danGradingId", frame.get("danGradingId"));
        picture.add("picUrl", frame.get("picUrl"));
        JsonObject item = new JsonObject();
        item.add("id", owned.get("id"));
        item.add("headPortraitId", frame.get("id"));
        item.add("name", frame.get("name"));
        item.add("selected", owned.get("selected"));
        item.add("headPortrait", picture);
        return item;
    }

    private static boolean visible(JsonObject message, int userId) {
        return !message.has("userId") || message.get("userId").getAsInt() == userId;
    }

    private static JsonObject readRow(Backend b, int userId, int messageId) {
        for (JsonElement e : b.table("userMessages")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == userId && row.get("messageId").getAsInt() == messageId) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject signedUser(Backend b, Backend.Call call, String userId) {
        // A visitor's requests name no user of the app.
        if (call.user == null || b.find("users", "id", userId) == null) {
            throw new Backend.Failure("NOT_LOGIN", "请先登录");
        }
        if (!call.user.get("id").getAsString().equals(userId)) {
            throw new Backend.Failure("NO_PERMISSION", "无权查看其他用户的数据");
        }
        return call.user;
    }

    private static JsonObject existing(Backend b, String table, String id, String code, String message) {
        JsonObject row = b.find(table, "id", id);
        if (row == null) {
            throw new Backend.Failure(code, message);
        }
        return row;
    }


}
