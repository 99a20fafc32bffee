/*
 * Part of the backend stand-in (see Backend): the endpoints of profile, clock-in, coins, invitations, withdrawals, red packets.
 * Clock-ins are dated rows (a made-up day has status 1); the streak is counted from them. The wallet
 * is an in-app balance: red packets add to it, a withdrawal takes all of it (no payment service is
 * called, the request is only recorded); an invitation a new user registers with brings the inviter a
 * red packet. Poster and QR images are small PNGs drawn here (the QR codes with ZXing).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

class ProfileRoutes {
    /** The letters of an invitation code: capitals and digits that cannot be taken for one another. */
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    static void register(Backend b) {
        // Clock-in
        b.route("GET", "app/clock/selectUserAllClockInDay", call -> {
            JsonObject user = call.ownUser(call.q("userId"));
            JsonObject today = logOn(b, user, day(new Date()));
            JsonObject res = new JsonObject();
            res.addProperty("runningDays", streak(b, user));
            res.addProperty("state", today == null ? 0 : 1);
            res.add("clockInLog", today == null ? null : shown(b, today, user));
            return res;
        });
        b.route("GET", "app/clock/selectClockInLog", call -> {
            JsonObject user = call.ownUser(call.q("userId"));
            List<JsonObject> logs = rows(b, "clockLogs");
            logs.sort((x, y) -> {
                int d = str(y, "addTime").compareTo(str(x, "addTime"));
                return d != 0 ? d : Integer.compare(y.get("id").getAsInt(), x.get("id").getAsInt());
            });
            int page = Math.max(call.qInt("page", 1), 1);
            int limit = Math.max(call.qInt("limit", 10), 1);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(page * limit, logs.size()); i++) {
                list.add(shown(b, logs.get(i), user));
            }
            JsonObject res = new JsonObject();
            res.addProperty("pageNum", page);
            res.add("list", list);
            res.addProperty("lastPage", page * limit >= logs.size());
            return res;
        });
        b.route("GET", "app/clock/selectClockByDate", call -> {
            JsonObject user = call.ownUser(call.q("userId"));
            JsonArray list = new JsonArray();
            for (JsonObject log : rows(b, "clockLogs")) {
                String date = str(log, "addTime").substring(0, 10);
                if (same(log, "userId", user) && date.compareTo(call.q("startTime")) >= 0 && date.compareTo(call.q("endTime")) <= 0) {
                    JsonObject e = new JsonObject();
                    e.add("addTime", log.get("addTime"));
                    e.add("status", log.get("status"));
                    list.add(e);
                }
            }
            return list;
        });
        b.route("POST", "app/clock/insertClockInLog", call -> {
            JsonObject user = call.ownUser(call.b("userId"));
            String today = day(new Date());
            // Without a date it is today's clock-in with a comment; with one, a past day made up.
            String date = call.b("date").isEmpty() ? today : call.b("date");
            if (date.compareTo(today) > 0 || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new Backend.Failure("CLOCK_DATE_ERROR", "不能补签未来的日期");
            }
            if (logOn(b, user, date) != null) {
                throw new Backend.Failure("CLOCK_REPEAT", date.equals(today) ? "今天已经打过卡了" : "这天已经打过卡了");
            }
            boolean makeUp = !call.b("date").isEmpty();
            JsonObject log = new JsonObject();
            log.addProperty("id", b.nextId("clockLogs"));
            log.add("userId", user.get("id"));
            log.addProperty("comment", makeUp ? "" : call.b("comment"));
            log.addProperty("addTime", makeUp ? date + " 00:00:00" : Backend.now());
            log.addProperty("status", makeUp ? 1 : 0);
            b.table("clockLogs").add(log);
            return null;
        });
        b.route("POST", "app/clock/giveALike", call -> {
            JsonObject user = call.ownUser(call.b("userId"));
            JsonObject log = b.find("clockLogs", "id", call.b("id"));
            if (log == null) {
                throw new Backend.Failure("CLOCK_NOT_FOUND", "打卡记录不存在");
            }
            JsonObject like = likeOf(b, user, log);
            // type is the like state the user saw: 0 likes, 1 takes the like back.
            if ("0".equals(call.b("type"))) {
                if (like != null) {
                    throw new Backend.Failure("LIKE_REPEAT", "已经点过赞了");
                }
                like = new JsonObject();
                like.add("userId", user.get("id"));
                like.add("logId", log.get("id"));
                b.table("clockLikes").add(like);
            } else {
                if (like == null) {
                    throw new Backend.Failure("LIKE_NOT_FOUND", "还没有点赞");
                }
                b.table("clockLikes").remove(like);
            }
            return null;
        });

        // Wallet, red packets, withdrawal
        b.route("GET", "app/red/packet/selectUserRedPacket", call -> {
            JsonObject wallet = wallet(b, call.ownUser(call.q("userId")));
            JsonObject rules = b.db.getAsJsonObject("walletRules");
            JsonObject res = new JsonObject();
            res.add("userWallet", wallet.get("balance"));
            res.add("withdrawal", wallet.get("withdrawn"));
            res.add("minBalanceLimit", rules.get("minBalanceLimit"));
            res.add("serviceCharge", rules.get("serviceCharge"));
            return res;
        });
        b.route("GET", "app/red/packet/selectRedPacketOfExist", call -> {
            JsonObject user = call.ownUser(call.q("userId"));
            JsonArray list = new JsonArray();
            for (JsonObject change : rows(b, "walletChanges")) {
                if (same(change, "userId", user) && "redPacket".equals(str(change, "kind")) && !change.get("opened").getAsBoolean()) {
                    JsonObject packet = new JsonObject();
                    packet.add("id", change.get("id"));
                    packet.add("coins", change.get("coins"));
                    list.add(packet);
                }
            }
            return list;
        });
        b.route("GET", "app/red/packet/updateRedPacketAsOpen", call -> {
            JsonObject user = call.signedIn();
            JsonObject change = b.find("walletChanges", "id", call.q("walletChangeId"));
            if (change == null || !same(change, "userId", user) || !"redPacket".equals(str(change, "kind"))) {
                throw new Backend.Failure("RED_PACKET_NOT_FOUND", "红包不存在");
            }
            if (change.get("opened").getAsBoolean()) {
                throw new Backend.Failure("RED_PACKET_OPENED", "红包已经拆开了");
            }
            change.addProperty("opened", true);
            JsonObject wallet = wallet(b, user);
            wallet.addProperty("balance", money(wallet, "balance").add(money(change, "coins")).toPlainString());
            return null;
        });
        b.route("POST", "app/red/packet/withdrawal", call -> {
            JsonObject user = call.ownUser(call.b("userId"));
            // The client sends the Alipay account as alipayOpenid and the real name as alipaySessionKey.
            String account = call.b("alipayOpenid").trim();
            String name = call.b("alipaySessionKey").trim();
            if (account.isEmpty() || name.isEmpty()) {
                throw new Backend.Failure("WITHDRAW_INFO_EMPTY", "请填写姓名和支付宝账号");
            }
            JsonObject wallet = wallet(b, user);
            JsonObject rules = b.db.getAsJsonObject("walletRules");
            BigDecimal amount = money(wallet, "balance");
            if (amount.signum() <= 0 || amount.compareTo(money(rules, "minBalanceLimit")) < 0) {
                throw new Backend.Failure("WITHDRAW_MIN_ERROR", "余额未达到最低提现金额");
            }
            BigDecimal fee = amount.multiply(money(rules, "serviceCharge")).setScale(2, RoundingMode.HALF_UP);
            JsonObject request = new JsonObject();
            request.add("userId", user.get("id"));
            request.addProperty("amount", amount.toPlainString());
            request.addProperty("fee", fee.toPlainString());
            request.addProperty("alipayAccount", account);
            request.addProperty("realName", name);
            request.addProperty("status", "审核中");
            b.table("withdrawals").add(request);
            wallet.addProperty("balance", "0.00");
            wallet.addProperty("withdrawn", money(wallet, "withdrawn").add(amount).toPlainString());
            return true;
        });

        // Invitations and campus partners
        b.route("GET", "app/promotion/selectUserPromotionByUserId", call -> {
            JsonObject user = call.ownUser(call.q("userId"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject row : rows(b, "invitees")) {
                if (same(row, "userId", user)) {
                    mine.add(row);
                }
            }
            int page = Math.max(call.qInt("page", 1), 1);
            int limit = Math.max(call.qInt("limit", 5), 1);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(page * limit, mine.size()); i++) {
                // A friend who registered with the invitation shows under their present name.
                JsonObject invitee = b.find("users", "id", str(mine.get(i), "inviteeId"));
                JsonObject member = new JsonObject();
                member.add("nickName", invitee == null ? mine.get(i).get("nickName") : invitee.get("nickName"));
                member.add("register", mine.get(i).get("register"));
                list.add(member);
            }
            JsonObject res = new JsonObject();
            res.addProperty("page", page);
            res.addProperty("total", mine.size());
            res.add("list", list);
            return res;
        });
        b.route("GET", "app/me/getQRCodeOfDownload", call -> {
            // Without a user it is the app's download code (game and word share cards).
            if (call.q("userId").isEmpty()) {
                return b.db.getAsJsonObject("gameShare").get("qrCodeUrl").getAsString();
            }
            JsonObject user = call.ownUser(call.q("userId"));
            // A partner's code (type 1) is only for users who applied to be a campus partner.
            if ("1".equals(call.q("type")) && b.find("partners", "userId", user.get("id").getAsString()) == null) {
                return "false";
            }
            return "http://127.0.0.1:" + Backend.PORT + "/app/promotion/image?kind=code&type=" + call.qInt("type", 0) + "&userId=" + user.get("id").getAsString();
        });
        b.route("GET", "app/promotion/getSharePicture", call -> {
            JsonObject user = call.ownUser(call.q("userId"));
            if ("1".equals(call.q("type")) && b.find("partners", "userId", user.get("id").getAsString()) == null) {
                throw new Backend.Failure("NOT_PARTNER", "请先申请成为校园合伙人");
            }
            JsonObject res = new JsonObject();
            res.addProperty("shareUrl", "http://127.0.0.1:" + Backend.PORT + "/app/promotion/image?kind=poster&type=" + call.qInt("type", 0) + "&userId=" + user.get("id").getAsString());
            return res;
        });
        // Posters, invite QR codes and the partners' contact QR code (kind=wechat, plain). The invite
        // QR (and the one on the posters) carries the user's invitation as the app reads it back from
        // the clipboard at sign-in (account LoginViewModel): inviteCode=<code>.
        b.route("GET", "app/promotion/image", call -> {
            if ("wechat".equals(call.q("kind"))) {
                return png(120, new Color(0x07C160), null, 0);
            }
            JsonObject user = b.find("users", "id", call.q("userId"));
            if (user == null) {
                throw new Backend.Failure("USER_NOT_FOUND", "用户不存在");
            }
            return png("poster".equals(call.q("kind")) ? 240 : 120, "1".equals(call.q("type")) ? new Color(0x1B91FB) : new Color(0xF25C54),
                    "inviteCode=" + str(user, "inviteCode"), 120);
        });
        b.route("POST", "app/promotion/addUserPromotion", call -> {
            JsonObject user = call.ownUser(call.b("userId"));
            JsonObject share = new JsonObject();
            share.add("userId", user.get("id"));
            share.add("campusPartner", call.body.get("campusPartner"));
            share.addProperty("sharePosterUrl", call.b("sharePosterUrl"));
            b.table("promotionShares").add(share);
            return null;
        });
        b.route("GET", "app/promotion/selectInviteFriendRule", call -> b.db.get("inviteRule").getAsString());
        b.route("GET", "app/promotion/activityRules.html", call -> ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>活动规则</title></head><body>"
                + b.db.get("inviteRule").getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8));
        b.route("POST", "app/promotion/addSchoolPartnerApply", call -> {
            JsonObject user = call.ownUser(call.b("userId"));
            if (b.find("partners", "userId", user.get("id").getAsString()) != null) {
                throw new Backend.Failure("PARTNER_REPEAT", "你已经提交过申请");
            }
            // The SMS code was issued by mobile/auth/captcha (AccountRoutes' smsCodes table); it serves once.
            JsonObject code = b.find("smsCodes", "mobile", call.b("mobile").trim());
            if (code == null || !str(code, "code").equals(call.b("code").trim())) {
                throw new Backend.Failure("CODE_ERROR", "验证码错误");
            }
            if (call.b("name").trim().isEmpty() || "0".equals(call.b("academyId")) || call.b("academyId").isEmpty()) {
                throw new Backend.Failure("PARTNER_INFO_EMPTY", "请填写完整的申请信息");
            }
            b.table("smsCodes").remove(code);
            JsonObject partner = new JsonObject();
            partner.add("userId", user.get("id"));
            partner.addProperty("name", call.b("name").trim());
            partner.addProperty("mobile", call.b("mobile").trim());
            partner.add("academyId", call.body.get("academyId"));
            b.table("partners").add(partner);
            return true;
        });

        // Collections, coins
        b.route("GET", "app/studyTask/selectPreferSchool", call -> {
            // The collections are the likes made on the college screens (CollegeRoutes' tables).
            JsonObject user = call.ownUser(call.q("userId"));
            JsonArray academies = new JsonArray();
            for (JsonObject like : rows(b, "collegeLikes")) {
                JsonObject college = b.find("colleges", "id", str(like, "academyId"));
                if (same(like, "userId", user) && college != null) {
                    JsonObject e = new JsonObject();
                    e.add("academyName", college.get("academyName"));
                    e.add("academyId", college.get("id"));
                    academies.add(e);
                }
            }
            // Collected majors grouped by their college.
            JsonArray groups = new JsonArray();
            for (JsonObject like : rows(b, "majorLikes")) {
                JsonObject college = b.find("colleges", "id", str(like, "academyId"));
                JsonObject offer = null;
                for (JsonObject m : rows(b, "collegeMajors")) {
                    if (m.get("academyId").equals(like.get("academyId")) && m.get("majorId").equals(like.get("majorId"))) {
                        offer = m;
                    }
                }
                if (!same(like, "userId", user) || college == null || offer == null) {
                    continue;
                }
                JsonObject group = null;
                for (JsonElement g : groups) {
                    if (g.getAsJsonObject().get("academyId").equals(college.get("id"))) {
                        group = g.getAsJsonObject();
                    }
                }
                if (group == null) {
                    group = new JsonObject();
                    group.add("academyName", college.get("academyName"));
                    group.add("academyId", college.get("id"));
                    group.add("preferSchools", new JsonArray());
                    groups.add(group);
                }
                JsonObject major = new JsonObject();
                major.add("majorName", offer.get("majorName"));
                major.add("majorId", offer.get("majorId"));
                group.getAsJsonArray("preferSchools").add(major);
            }
            JsonObject res = new JsonObject();
            res.add("majorList", groups);
            res.add("academyList", academies);
            return res;
        });
        b.route("GET", "app/user/gold/listStudyGold", call -> {
            JsonObject user = call.ownUser(call.q("userId"));
            String today = day(new Date());
            JsonArray list = new JsonArray();
            for (JsonObject gold : rows(b, "studyGold")) {
                if (same(gold, "userId", user) && ofKind(gold, call.qInt("goldType", -1))) {
                    int change = 0;
                    for (JsonObject c : rows(b, "goldChanges")) {
                        if (same(c, "userId", user) && c.get("goldType").equals(gold.get("goldType")) && str(c, "addTime").startsWith(today)) {
                            change -= c.get("value").getAsInt();
                        }
                    }
                    JsonObject e = new JsonObject();
                    e.add("goldType", gold.get("goldType"));
                    e.add("goldCount", gold.get("goldCount"));
                    e.addProperty("todayChange", change);
                    list.add(e);
                }
            }
            JsonObject res = new JsonObject();
            res.add("list", list);
            return res;
        });
        b.route("GET", "app/user/gold/listStudyGoldChange", call -> {
            JsonObject user = call.ownUser(call.q("userId"));
            // The history is the exchanges: the coins spent (a video unlock, a word task's days), not those earned.
            List<JsonObject> changes = new ArrayList<>();
            for (JsonObject c : rows(b, "goldChanges")) {
                if (same(c, "userId", user) && ofKind(c, call.qInt("goldType", -1)) && c.get("value").getAsInt() > 0) {
                    changes.add(c);
                }
            }
            changes.sort((x, y) -> str(y, "addTime").compareTo(str(x, "addTime")));
            JsonArray list = new JsonArray();
            changes.forEach(list::add);
            JsonObject res = new JsonObject();
            res.add("list", list);
            return res;
        });

        // Account: unregistration, avatar upload
        b.route("POST", "app/user/account/cancel", call -> {
            JsonObject user = call.ownUser(call.b("userId"));
            if (b.find("unregisterRequests", "userId", user.get("id").getAsString()) != null) {
                throw new Backend.Failure("UNREGISTER_REPEAT", "你已经申请过注销");
            }
            JsonObject request = new JsonObject();
            request.add("userId", user.get("id"));
            request.addProperty("addTime", Backend.now());
            b.table("unregisterRequests").add(request);
            user.addProperty("accountStatus", false);
            return null;
        });
        b.route("POST", "app/user/account/revoke", call -> {
            JsonObject user = call.ownUser(call.b("userId"));
            JsonObject request = b.find("unregisterRequests", "userId", user.get("id").getAsString());
            if (request == null) {
                throw new Backend.Failure("UNREGISTER_NOT_FOUND", "没有待撤销的注销申请");
            }
            b.table("unregisterRequests").remove(request);
            user.addProperty("accountStatus", true);
            return null;
        });
        b.route("POST", "app/me/upload", call -> {
            call.signedIn();
            // The multipart body is not kept by the stand-in: each upload gets its own address.
            JsonObject upload = new JsonObject();
            upload.addProperty("id", b.nextId("uploads"));
            upload.addProperty("url", "http://127.0.0.1:" + Backend.PORT + "/app/me/uploads/" + upload.get("id").getAsInt() + ".jpg");
            b.table("uploads").add(upload);
            JsonObject res = new JsonObject();
            res.add("url", upload.get("url"));
            return res;
        });
    }

    private static String str(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static boolean same(JsonObject row, String key, JsonObject user) {
        return str(row, key).equals(user.get("id").getAsString());
    }

    private static List<JsonObject> rows(Backend b, String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.table(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }


    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static JsonObject logOn(Backend b, JsonObject user, String date) {
        for (JsonObject log : rows(b, "clockLogs")) {
            if (same(log, "userId", user) && str(log, "addTime").startsWith(date)) {
                return log;
            }
        }
        return null;
    }

    /** Days clocked in a row, ending today, or yesterday while today is still open. */
    static int streak(Backend b, JsonObject user) {
        Calendar c = Calendar.getInstance();
        if (logOn(b, user, day(c.getTime())) == null) {
            c.add(Calendar.DATE, -1);
        }
        int days = 0;
        while (logOn(b, user, day(c.getTime())) != null) {
            days++;
            c.add(Calendar.DATE, -1);
        }
        return days;
    }

    private static JsonObject likeOf(Backend b, JsonObject user, JsonObject log) {
        for (JsonObject like : rows(b, "clockLikes")) {
            if (same(like, "userId", user) && like.get("logId").equals(log.get("id"))) {
                return like;
            }
        }
        return null;
    }

    /** A log as the viewer sees it: author's name and avatar, like count, and whether the viewer liked it (type). */
    private static JsonObject shown(Backend b, JsonObject log, JsonObject viewer) {
        JsonObject author = b.find("users", "id", str(log, "userId"));
        int likes = 0;
        for (JsonObject like : rows(b, "clockLikes")) {
            if (like.get("logId").equals(log.get("id"))) {
                likes++;
            }
        }
        JsonObject e = new JsonObject();
        e.add("id", log.get("id"));
        e.addProperty("type", likeOf(b, viewer, log) == null ? 0 : 1);
        e.addProperty("giveALike", likes);
        e.add("avatar", author == null ? log.get("avatar") : author.get("avatar"));
        e.add("nickName", author == null ? log.get("nickName") : author.get("nickName"));
        e.add("comment", log.get("comment"));
        e.add("addTime", log.get("addTime"));
        e.add("status", log.get("status"));
        return e;
    }

    private static JsonObject wallet(Backend b, JsonObject user) {
        JsonObject wallet = b.find("wallets", "userId", user.get("id").getAsString());
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.add("userId", user.get("id"));
            wallet.addProperty("balance", "0.00");
            wallet.addProperty("withdrawn", "0.00");
            b.table("wallets").add(wallet);
        }
        return wallet;
    }

    /**
     * A new user gets an invitation code of their own. A code they registered with names the
     * inviter, who lists them as an invitee and gets the red packet the invitation rule promises.
     */
    static void registered(Backend b, JsonObject user, String invitationCode) {
        String code;
        do {
            StringBuilder s = new StringBuilder("XJ");
            for (int i = 0; i < 6; i++) {
                s.append(CODE_CHARS.charAt(AccountRoutes.RANDOM.nextInt(CODE_CHARS.length())));
            }
            code = s.toString();
        } while (b.find("users", "inviteCode", code) != null);
        user.addProperty("inviteCode", code);
        JsonObject inviter = invitationCode.trim().isEmpty() ? null : b.find("users", "inviteCode", invitationCode.trim());
        if (inviter == null) {
            return;
        }
        JsonObject invitee = new JsonObject();
        invitee.add("userId", inviter.get("id"));
        invitee.add("inviteeId", user.get("id"));
        invitee.addProperty("register", true);
        b.table("invitees").add(invitee);
        JsonObject packet = new JsonObject();
        packet.addProperty("id", b.nextId("walletChanges"));
        packet.add("userId", inviter.get("id"));
        packet.addProperty("kind", "redPacket");
        packet.add("coins", b.db.getAsJsonObject("walletRules").get("inviteRedPacket"));
        packet.addProperty("opened", false);
        packet.addProperty("addTime", Backend.now());
        b.table("walletChanges").add(packet);
    }

    private static BigDecimal money(JsonObject row, String key) {
        return new BigDecimal(str(row, key));
    }

    /** goldType -1 asks for the question coins (every subject), 10 for the word coins. */
    private static boolean ofKind(JsonObject row, int goldType) {
        int type = row.get("goldType").getAsInt();
        return goldType == -1 ? type != 10 : type == goldType;
    }

    /** The user's coins of one goldType (0 English, 1 Chinese, 2 Math, 10 word coins): the balance 我的学习币 shows. */
    static JsonObject coins(Backend b, int userId, int goldType) {
        for (JsonObject gold : rows(b, "studyGold")) {
            if (gold.get("userId").getAsInt() == userId && gold.get("goldType").getAsInt() == goldType) {
                return gold;
            }
        }
        JsonObject gold = new JsonObject();
        gold.addProperty("userId", userId);
        gold.addProperty("goldType", goldType);
        gold.addProperty("goldCount", 0);
        b.table("studyGold").add(gold);
        return gold;
    }

    /**
     * Every coin earned (amount > 0) or spent (amount < 0) goes through here: it changes the balance and
     * logs one history row, whose value is what was spent (an earning is negative). Null when nothing changed.
     */
    static JsonObject addCoins(Backend b, int userId, int goldType, int amount) {
        if (amount == 0) {
            return null;
        }
        JsonObject gold = coins(b, userId, goldType);
        if (gold.get("goldCount").getAsInt() + amount < 0) {
            throw new Backend.Failure("GOLD_NOT_ENOUGH", "金币不足");
        }
        gold.addProperty("goldCount", gold.get("goldCount").getAsInt() + amount);
        JsonObject change = new JsonObject();
        change.addProperty("userId", userId);
        change.addProperty("goldType", goldType);
        change.addProperty("goldTypeName", goldType == 10 ? "单词币" : new String[]{"英语币", "语文币", "数学币"}[goldType]);
        change.addProperty("value", -amount);
        change.addProperty("wordCoinDay", 0);
        change.addProperty("addTime", Backend.now());
        b.table("goldChanges").add(change);
        return change;
    }

    /** A square of the color, with the text's QR code (qr pixels wide, black on white) in its middle. */
    static byte[] png(int size, Color color, String text, int qr) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, size, size);
        g.dispose();
        if (text != null) {
            BitMatrix code;
            try {
                code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, qr, qr);
            } catch (WriterException e) {
                throw new IllegalStateException(e);
            }
            for (int x = 0; x < qr; x++) {
                for (int y = 0; y < qr; y++) {
                    image.setRGB((size - qr) / 2 + x, (size - qr) / 2 + y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
