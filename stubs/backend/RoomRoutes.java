/*
 * Part of the backend stand-in (see Backend): the endpoints of study rooms and daily tasks
 * (study/network/StudyApi, app/studyRoom/* and app/studyTask/*). Rooms, their members and likes;
 * tasks, the seconds studied on them (taskLogs), the task each user has running, the free tasks of
 * a day and the word coins (kept by ProfileRoutes) that buy more.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class RoomRoutes {
    /** Tasks a user may add per day without paying. */
    static final int FREE_TASKS = 3;

    static void register(Backend b) {
        b.route("GET", "app/studyRoom/onlineTime", call -> {
            JsonObject user = me(call);
            checkUserId(call, call.q("userId"));
            int userId = user.get("id").getAsInt();
            JsonObject member = b.find("roomMembers", "userId", String.valueOf(userId));
            JsonObject res = new JsonObject();
            res.addProperty("roomId", member == null ? 0 : member.get("roomId").getAsInt());
            res.addProperty("time", studied(b, userId, -1, LocalDate.now(), LocalDate.now()));
            JsonObject account = new JsonObject();
            account.add("nickname", user.get("nickName"));
            account.add("avatar", user.get("avatar"));
            res.add("user", account);
            return res;
        });
        b.route("GET", "app/studyRoom/studyRoomList", call -> {
            int page = Math.max(1, call.qInt("page", 1));
            int limit = Math.max(1, call.qInt("limit", 10));
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement e : b.table("studyRooms")) {
                if (e.getAsJsonObject().get("title").getAsString().contains(call.q("title"))) {
                    rooms.add(e.getAsJsonObject());
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(rooms.size(), page * limit); i++) {
                JsonObject room = rooms.get(i);
                JsonObject row = new JsonObject();
                row.add("id", room.get("id"));
                row.add("avatar", room.get("avatar"));
                row.add("title", room.get("title"));
                row.add("content", room.get("content"));
                row.addProperty("onlineNum", members(b, room.get("id").getAsInt()).size());
                list.add(row);
            }
            JsonObject res = new JsonObject();
            res.addProperty("pageNum", page);
            res.addProperty("isLastPage", page * limit >= rooms.size());
            res.add("list", list);
            return res;
        });
        b.route("POST", "app/studyRoom/inAndOut", call -> {
            JsonObject user = me(call);
            checkUserId(call, call.b("userId"));
            int userId = user.get("id").getAsInt();
            JsonObject room = room(b, call.b("classroomId"));
            int roomId = room.get("id").getAsInt();
            JsonObject member = b.find("roomMembers", "userId", String.valueOf(userId));
            if ("1".equals(call.b("identification"))) {
                if (member != null) {
                    throw new Backend.Failure("IN_OTHER_ROOM", "请先退出当前自习室");
                }
                if (members(b, roomId).size() >= room.get("maxNumber").getAsInt()) {
                    throw new Backend.Failure("ROOM_FULL", "自习室人数已满");
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", b.nextId("roomMembers"));
                row.addProperty("roomId", roomId);
                row.addProperty("userId", userId);
                row.add("nickName", user.get("nickName"));
                row.add("userAvatar", user.get("avatar"));
                row.addProperty("learnTime", 0);
                row.addProperty("toDayTime", 0);
                row.addProperty("continuousFocusDayNum", 0);
                row.addProperty("focusDayNum", 0);
                row.addProperty("status", false);
                row.addProperty("joinDate", LocalDate.now().toString());
                b.table("roomMembers").add(row);
            } else {
                if (member == null || member.get("roomId").getAsInt() != roomId) {
                    throw new Backend.Failure("NOT_IN_ROOM", "你不在这个自习室");
                }
                b.table("roomMembers").remove(member);
                JsonArray likes = b.table("roomLikes");
                for (int i = likes.size() - 1; i >= 0; i--) {
                    if (likes.get(i).getAsJsonObject().get("memberId").getAsInt() == member.get("id").getAsInt()) {
                        likes.remove(i);
                    }
                }
            }
            return null;
        });
        b.route("POST", "app/studyRoom/StudyRoomDetails", call -> {
            JsonObject user = me(call);
            checkUserId(call, call.b("userId"));
            int userId = user.get("id").getAsInt();
            JsonObject room = room(b, call.b("classroomId"));
            int roomId = room.get("id").getAsInt();
            int page = Math.max(1, parse(call.b("page"), 1));
            int limit = Math.max(1, parse(call.b("limit"), 10));
            List<JsonObject> ranking = new ArrayList<>();
            int concentration = 0;
            for (JsonObject m : members(b, roomId)) {
                JsonObject row = rankRow(b, m, userId);
                ranking.add(row);
                if (row.get("status").getAsBoolean()) {
                    concentration++;
                }
            }
            ranking.sort(Comparator.comparingInt((JsonObject r) -> -r.get("learnTime").getAsInt())
                    .thenComparingInt(r -> r.get("id").getAsInt()));
            JsonObject mine = null;
            for (int i = 0; i < ranking.size(); i++) {
                ranking.get(i).addProperty("ranking", i + 1);
                if (ranking.get(i).get("userId").getAsInt() == userId) {
                    mine = ranking.get(i);
                }
            }
            JsonArray pageRows = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(ranking.size(), page * limit); i++) {
                pageRows.add(ranking.get(i));
            }
            JsonObject detail = new JsonObject();
            detail.add("id", room.get("id"));
            detail.add("title", room.get("title"));
            detail.add("content", room.get("content"));
            detail.add("creator", room.get("creator"));
            detail.addProperty("onlineNum", ranking.size());
            detail.add("maxNumber", room.get("maxNumber"));
            JsonObject res = new JsonObject();
            res.add("selfStudyDAOS", pageRows);
            res.add("selfStudyClassRoomDAO", detail);
            res.add("dao", mine);
            res.addProperty("concentration", concentration);
            res.addProperty("page", page);
            res.addProperty("total", ranking.size());
            return res;
        });
        b.route("GET", "app/studyRoom/studyLike", call -> {
            JsonObject user = me(call);
            checkUserId(call, call.q("userId"));
            String userId = user.get("id").getAsString();
            JsonObject member = b.find("roomMembers", "id", call.q("id"));
            if (member == null) {
                throw new Backend.Failure("MEMBER_NOT_FOUND", "该用户已离开自习室");
            }
            JsonObject like = findLike(b, member.get("id").getAsInt(), userId);
            if ("0".equals(call.q("like"))) {
                if (like != null) {
                    throw new Backend.Failure("ALREADY_LIKED", "你已经点过赞了");
                }
                like = new JsonObject();
                like.add("memberId", member.get("id"));
                like.addProperty("userId", Integer.parseInt(userId));
                b.table("roomLikes").add(like);
                return "点赞成功";
            }
            if (like == null) {
                throw new Backend.Failure("NOT_LIKED", "你还没有点赞");
            }
            b.table("roomLikes").remove(like);
            return "已取消点赞";
        });

        b.route("POST", "app/studyTask/taskList", call -> {
            JsonObject user = me(call);
            checkUserId(call, call.b("userId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("studyTasks")) {
                JsonObject task = e.getAsJsonObject();
                if (task.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    list.add(taskRow(b, task));
                }
            }
            return list;
        });
        b.route("GET", "app/studyTask/selectTaskNum", call -> {
            JsonObject user = me(call);
            checkUserId(call, call.q("userId"));
            int userId = user.get("id").getAsInt();
            JsonObject res = new JsonObject();
            res.addProperty("num", freeLeft(b, userId));
            res.addProperty("coin", balance(b, userId));
            return res;
        });
        b.route("POST", "app/studyTask/customTask", call -> {
            JsonObject user = me(call);
            checkUserId(call, call.b("userId"));
            int userId = user.get("id").getAsInt();
            JsonObject task = new JsonObject();
            task.addProperty("id", b.nextId("studyTasks"));
            task.addProperty("userId", userId);
            fillTask(call, task);
            int days = 1;
            if (freeLeft(b, userId) <= 0) {
                int part = parse(call.b("part"), 0);
                if (part <= 0) {
                    throw new Backend.Failure("TASK_OUT", "今日免费任务已用完");
                }
                pay(b, userId, part);
                days = part;
            }
            task.addProperty("createDate", LocalDate.now().toString());
            // A custom task is done on its days; goals and habits run until their own end.
            task.addProperty("endDate", task.get("taskType").getAsInt() == 1 ? LocalDate.now().plusDays(days - 1).toString() : "");
            b.table("studyTasks").add(task);
            return "添加成功";
        });
        b.route("POST", "app/studyTask/updateStudyTaskById", call -> {
            JsonObject task = myTask(b, me(call), call.b("id"));
            fillTask(call, task);
            return "修改成功";
        });
        b.route("GET", "app/studyTask/deleteStudyTaskById", call -> {
            JsonObject user = me(call);
            JsonObject task = myTask(b, user, call.q("id"));
            JsonObject running = b.find("runningTasks", "userId", user.get("id").getAsString());
            // The app keeps its own running task and refuses to delete it; a running row it names
            // here is one the app has dropped (finished too early), so it ends with the task.
            if (running != null && running.get("taskId").getAsInt() == task.get("id").getAsInt()) {
                b.table("runningTasks").remove(running);
            }
            b.table("studyTasks").remove(task);
            return "删除成功";
        });
        b.route("POST", "app/studyTask/startTask", call -> {
            JsonObject user = me(call);
            JsonObject task = myTask(b, user, call.b("studyTaskId"));
            int status = taskRow(b, task).get("appStatus").getAsInt();
            if (status == 2) {
                throw new Backend.Failure("TASK_DONE", "任务已完成");
            }
            if (status == 3) {
                throw new Backend.Failure("TASK_EXPIRED", "任务已到期");
            }
            if (status == 4) {
                throw new Backend.Failure("TASK_UNFINISHED", "任务未完成，请先续费");
            }
            JsonObject running = b.find("runningTasks", "userId", user.get("id").getAsString());
            if (running == null) {
                running = new JsonObject();
                running.add("userId", user.get("id"));
                b.table("runningTasks").add(running);
            }
            running.add("taskId", task.get("id"));
            running.addProperty("startTime", System.currentTimeMillis());
            return null;
        });
        b.route("POST", "app/studyTask/inAdvance", call -> {
            JsonObject user = me(call);
            checkUserId(call, call.b("userId"));
            JsonObject running = b.find("runningTasks", "userId", user.get("id").getAsString());
            if (running == null) {
                throw new Backend.Failure("NO_TASK", "没有进行中的任务");
            }
            JsonObject task = myTask(b, user, running.get("taskId").getAsString());
            long learnTime = Math.min(Math.max(0, parse(call.b("learnTime"), 0)), task.get("learnTime").getAsInt());
            JsonObject res = new JsonObject();
            res.addProperty("score", learnTime / 60);
            res.addProperty("percent", (float) learnTime / task.get("learnTime").getAsInt());
            return res;
        });
        b.route("POST", "app/studyTask/endTask", call -> {
            JsonObject user = me(call);
            checkUserId(call, call.b("userId"));
            int userId = user.get("id").getAsInt();
            JsonObject task = myTask(b, user, call.b("studyTaskId"));
            // No more than the task's length is counted.
            int seconds = Math.min(Math.max(0, parse(call.b("learnTime"), 0)), task.get("learnTime").getAsInt());
            JsonObject log = new JsonObject();
            log.add("taskId", task.get("id"));
            log.addProperty("userId", userId);
            log.addProperty("date", LocalDate.now().toString());
            log.addProperty("seconds", seconds);
            b.table("taskLogs").add(log);
            JsonObject running = b.find("runningTasks", "userId", String.valueOf(userId));
            if (running != null) {
                b.table("runningTasks").remove(running);
            }
            JsonObject res = new JsonObject();
            if (taskRow(b, task).get("appStatus").getAsInt() == 2) {
                int day = 0;
                while (studied(b, userId, -1, LocalDate.now().minusDays(day), LocalDate.now().minusDays(day)) > 0) {
                    day++;
                }
                res.addProperty("day", day);
                res.addProperty("sentence", "坚持就是胜利，明天继续加油！");
            } else {
                res.addProperty("day", 0);
            }
            // The share of room members who studied less today.
            long mine = studied(b, userId, -1, LocalDate.now(), LocalDate.now());
            int less = 0, all = 0;
            for (JsonElement e : b.table("roomMembers")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("userId").getAsInt() != userId) {
                    all++;
                    if (m.get("toDayTime").getAsLong() < mine) {
                        less++;
                    }
                }
            }
            res.addProperty("percent", (all == 0 ? 100 : less * 100 / all) + "%");
            return res;
        });
        b.route("POST", "app/studyTask/taskRenewal", call -> {
            JsonObject user = me(call);
            checkUserId(call, call.b("userId"));
            JsonObject task = myTask(b, user, call.b("id"));
            if (taskRow(b, task).get("appStatus").getAsInt() != 4) {
                throw new Backend.Failure("TASK_NOT_UNFINISHED", "只有未完成的任务可以续费");
            }
            int part = parse(call.b("part"), 0);
            if (part <= 0) {
                throw new Backend.Failure("PART_ERROR", "请选择兑换份数");
            }
            pay(b, user.get("id").getAsInt(), part);
            task.addProperty("endDate", LocalDate.now().plusDays(part - 1).toString());
            return null;
        });
    }

    /** The signed-in user, named by the token. */
    static JsonObject me(Backend.Call call) {
        if (call.user == null) {
            throw new Backend.Failure("TOKEN_EXPIRED", "登录已过期，请重新登录");
        }
        return call.user;
    }

    /** A userId sent with the request must be the signed-in user's. */
    static void checkUserId(Backend.Call call, String userId) {
        if (!userId.isEmpty() && !userId.equals(call.user.get("id").getAsString())) {
            throw new Backend.Failure("USER_MISMATCH", "用户信息不一致");
        }
    }

    static int parse(String value, int def) {
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }


    static JsonObject room(Backend b, String id) {
        JsonObject room = b.find("studyRooms", "id", String.valueOf(parse(id, -1)));
        if (room == null) {
            throw new Backend.Failure("ROOM_NOT_FOUND", "自习室不存在");
        }
        return room;
    }

    static List<JsonObject> members(Backend b, int roomId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table("roomMembers")) {
            if (e.getAsJsonObject().get("roomId").getAsInt() == roomId) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static JsonObject findLike(Backend b, int memberId, String userId) {
        for (JsonElement e : b.table("roomLikes")) {
            JsonObject like = e.getAsJsonObject();
            if (like.get("memberId").getAsInt() == memberId && like.get("userId").getAsString().equals(userId)) {
                return like;
            }
        }
        return null;
    }

    /** A member as the ranking shows it to the viewer: stored times plus the tasks studied since joining. */
    static JsonObject rankRow(Backend b, JsonObject member, int viewerId) {
        JsonObject row = member.deepCopy();
        int userId = member.get("userId").getAsInt();
        LocalDate joined = member.has("joinDate") ? LocalDate.parse(member.get("joinDate").getAsString()) : LocalDate.MIN;
        row.addProperty("toDayTime", member.get("toDayTime").getAsLong() + studied(b, userId, -1, LocalDate.now(), LocalDate.now()));
        row.addProperty("learnTime", member.get("learnTime").getAsLong() + studied(b, userId, -1, joined, LocalDate.now()));
        row.addProperty("status", member.get("status").getAsBoolean() || b.find("runningTasks", "userId", String.valueOf(userId)) != null);
        int likes = 0;
        for (JsonElement e : b.table("roomLikes")) {
            if (e.getAsJsonObject().get("memberId").getAsInt() == member.get("id").getAsInt()) {
                likes++;
            }
        }
        row.addProperty("giveALike", likes);
        row.addProperty("like", findLike(b, member.get("id").getAsInt(), String.valueOf(viewerId)) == null ? 0 : 1);
        return row;
    }

    /** Seconds a user studied between two days (inclusive), on one task or on all (taskId -1). */
    static long studied(Backend b, int userId, int taskId, LocalDate from, LocalDate to) {
        long sum = 0;
        for (JsonElement e : b.table("taskLogs")) {
            JsonObject log = e.getAsJsonObject();
            LocalDate date = LocalDate.parse(log.get("date").getAsString());
            if (log.get("userId").getAsInt() == userId && (taskId == -1 || log.get("taskId").getAsInt() == taskId)
                    && !date.isBefore(from) && !date.isAfter(to)) {
                sum += log.get("seconds").getAsLong();
            }
        }
        return sum;
    }

    /**
     * A task as the daily list shows it. Custom: its length on its last day; goal: its target by its
     * date; habit: its target in this day, week or month. 1 not started, 2 done, 3 expired,
     * 4 unfinished (a custom task whose days are over).
     */
    static JsonObject taskRow(Backend b, JsonObject task) {
        LocalDate today = LocalDate.now();
        int type = task.get("taskType").getAsInt();
        int id = task.get("id").getAsInt();
        int userId = task.get("userId").getAsInt();
        String endDate = task.get("endDate").getAsString();
        LocalDate from = today, to = today;
        long target = task.get("targetTime").getAsLong();
        if (type == 1) {
            target = task.get("learnTime").getAsLong();
            if (!endDate.isEmpty() && LocalDate.parse(endDate).isBefore(today)) {
                from = to = LocalDate.parse(endDate);
            }
        } else if (type == 2) {
            from = LocalDate.MIN;
        } else if (type == 3) {
            int unit = task.get("taskTypeUnit").getAsInt();
            from = unit == 2 ? today.with(DayOfWeek.MONDAY) : unit == 3 ? today.withDayOfMonth(1) : today;
        }
        long finish = studied(b, userId, id, from, to);
        float percentages = target <= 0 ? 0 : Math.min(1f, (float) finish / target);
        int status = 1;
        if (target > 0 && finish >= target) {
            status = 2;
        } else if (type == 2 && task.get("targetDate").getAsString().length() >= 10
                && LocalDate.parse(task.get("targetDate").getAsString().substring(0, 10)).isBefore(today)) {
            status = 3;
        } else if (type == 1 && !endDate.isEmpty() && LocalDate.parse(endDate).isBefore(today)) {
            status = 4;
        }
        int finishNum = 0;
        for (JsonElement e : b.table("taskLogs")) {
            JsonObject log = e.getAsJsonObject();
            if (log.get("taskId").getAsInt() == id && log.get("date").getAsString().equals(today.toString())) {
                finishNum++;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.add("taskName", task.get("taskName"));
        row.addProperty("appStatus", status);
        row.addProperty("taskType", type);
        row.addProperty("taskTypeName", type == 1 ? "自定义" : type == 2 ? "目标" : type == 3 ? "习惯" : "专注");
        row.add("taskTypeUnit", task.get("taskTypeUnit"));
        row.add("learnTime", task.get("learnTime"));
        row.addProperty("targetTime", target);
        row.add("targetDate", task.get("targetDate"));
        row.addProperty("finishTime", finish);
        row.addProperty("finishNum", finishNum);
        row.addProperty("percentages", percentages);
        return row;
    }

    /** Checks a task's fields as sent by the add or edit screen and writes them into the row. */
    static void fillTask(Backend.Call call, JsonObject task) {
        String name = call.b("taskName").trim();
        int type = parse(call.b("taskType"), 0);
        int learnTime = parse(call.b("learnTime"), 0);
        if (name.isEmpty()) {
            throw new Backend.Failure("TASK_NAME_EMPTY", "任务名称不能为空");
        }
        if (type < 1 || type > 3) {
            throw new Backend.Failure("TASK_TYPE_ERROR", "任务类型错误");
        }
        if (learnTime <= 0) {
            throw new Backend.Failure("LEARN_TIME_ERROR", "学习时长必须大于0");
        }
        String targetDate = call.b("targetDate");
        if (type == 2) {
            try {
                LocalDate.parse(targetDate);
            } catch (RuntimeException e) {
                throw new Backend.Failure("TARGET_DATE_ERROR", "请选择目标日期");
            }
        }
        int unit = parse(call.b("taskTypeUnit"), 0);
        if (type == 3 && (unit < 1 || unit > 3)) {
            throw new Backend.Failure("TASK_UNIT_ERROR", "请选择习惯周期");
        }
        task.addProperty("taskName", name);
        task.addProperty("taskType", type);
        task.addProperty("taskTypeUnit", type == 3 ? unit : 0);
        task.addProperty("learnTime", learnTime);
        task.addProperty("targetTime", type == 1 ? 0 : Math.max(0, parse(call.b("targetTime"), 0)));
        task.addProperty("targetDate", type == 2 ? targetDate : "");
    }

    static JsonObject myTask(Backend b, JsonObject user, String id) {
        JsonObject task = b.find("studyTasks", "id", String.valueOf(parse(id, -1)));
        if (task == null || task.get("userId").getAsInt() != user.get("id").getAsInt()) {
            throw new Backend.Failure("TASK_NOT_FOUND", "任务不存在");
        }
        return task;
    }

    static int freeLeft(Backend b, int userId) {
        int made = 0;
        for (JsonElement e : b.table("studyTasks")) {
            JsonObject task = e.getAsJsonObject();
            if (task.get("userId").getAsInt() == userId && task.get("createDate").getAsString().equals(LocalDate.now().toString())) {
                made++;
            }
        }
        return Math.max(0, FREE_TASKS - made);
    }

    /** The user's word coins (goldType 10 of ProfileRoutes' coins, which the coin screens show). */
    static int balance(Backend b, int userId) {
        return ProfileRoutes.coins(b, userId, 10).get("goldCount").getAsInt();
    }

    /** Spends one word coin per part (a day of a task), logged as the coin history shows it. */
    static void pay(Backend b, int userId, int part) {
        ProfileRoutes.addCoins(b, userId, 10, -part).addProperty("wordCoinDay", part);
    }
}
