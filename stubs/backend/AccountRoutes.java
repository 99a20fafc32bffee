/*
 * Part of the backend stand-in (see Backend): the endpoints of login, SMS codes, passwords, WeChat binding, agreements (account/network/AccountApi).
 * An SMS code is issued per mobile, kept in the "smsCodes" table, printed to stdout (there is no SMS
 * gateway) and checked; a login issues a token stored on the user's row, which names the user.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

class AccountRoutes {
    static final SecureRandom RANDOM = new SecureRandom();
    /** The password rule of the app (base PwdUtil): 6-16 letters and digits, both present. */
    private static final Pattern PWD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    private static final Pattern MOBILE = Pattern.compile("^1[0-9]{10}$");

    static void register(Backend b) {
        // Login/binding codes (no type), RESET and CHANGE codes: one code per mobile, the last one issued.
        b.route("POST", "mobile/auth/regCaptcha", call -> issueCode(b, call));
        b.route("POST", "mobile/auth/captcha", call -> issueCode(b, call));
        b.route("POST", "mobile/auth/checkCode", call -> {
            boolean ok = codeMatches(b, call.b("mobile"), call.b("code"));
            // A right code for the signed-in user's own mobile proves the owner: a mobile change may follow.
            if (ok && call.user != null && str(call.user, "mobile").equals(call.b("mobile").trim())
                    && b.find("mobileChangeProofs", "userId", call.user.get("id").getAsString()) == null) {
                JsonObject proof = new JsonObject();
                proof.add("userId", call.user.get("id"));
                b.table("mobileChangeProofs").add(proof);
            }
            return ok;
        });
        b.route("POST", "mobile/auth/login_by_mobile", call -> {
            useCode(b, call.b("mobile"), call.b("code"));
            return login(b, userByMobileOrNew(b, call.b("mobile"), call.header("Invitation-Code")));
        });
        b.route("POST", "mobile/auth/login", call -> {
            JsonObject user = b.find("users", "mobile", call.b("mobile"));
            if (user == null || str(user, "password").isEmpty() || !str(user, "password").equals(call.b("password"))) {
                throw new Backend.Failure("PASSWORD_ERROR", "手机号或密码错误");
            }
            return login(b, user);
        });
        b.route("POST", "mobile/auth/login_by_weixin", call -> {
            JsonObject binding = b.find("wechatBindings", "openid", call.b("openid"));
            JsonObject user = binding == null ? null : b.find("users", "id", binding.get("userId").getAsString());
            if (user == null) {
                throw new Backend.Failure("S_ACCOUNT_NOT_EXIST", "该微信未绑定账号");
            }
            return login(b, user);
        });
        b.route("POST", "mobile/auth/bind_by_weixin", call -> {
            if (call.b("openid").isEmpty()) {
                throw new Backend.Failure("WECHAT_ERROR", "微信授权失败");
            }
            useCode(b, call.b("mobile"), call.b("code"));
            JsonObject user = userByMobileOrNew(b, call.b("mobile"), call.header("Invitation-Code"));
            JsonObject binding = b.find("wechatBindings", "openid", call.b("openid"));
            if (binding == null) {
                binding = new JsonObject();
                binding.addProperty("openid", call.b("openid"));
                b.table("wechatBindings").add(binding);
            }
            binding.add("userId", user.get("id"));
            return login(b, user);
        });
        b.route("POST", "mobile/auth/setPwd", call -> {
            JsonObject user = call.signedIn();
            checkNewPwd(call.b("password"), call.b("confirm"));
            user.addProperty("password", call.b("password"));
            return null;
        });
        b.route("POST", "mobile/auth/reset", call -> {
            JsonObject user = b.find("users", "mobile", call.b("mobile"));
            if (user == null) {
                throw new Backend.Failure("USER_NOT_FOUND", "该手机号未注册");
            }
            checkNewPwd(call.b("password"), call.b("password"));
            useCode(b, call.b("mobile"), call.b("code"));
            user.addProperty("password", call.b("password"));
            return null;
        });
        b.route("POST", "mobile/auth/changePwd", call -> {
            JsonObject user = call.signedIn();
            if (!call.b("username").isEmpty() && !call.b("username").equals(str(user, "username"))) {
                throw new Backend.Failure("USER_MISMATCH", "账号信息不符");
            }
            if (!str(user, "password").equals(call.b("oldPassword"))) {
                throw new Backend.Failure("PASSWORD_ERROR", "原密码错误");
            }
            checkNewPwd(call.b("password"), call.b("confirm"));
            user.addProperty("password", call.b("password"));
            return null;
        });
        b.route("GET", "app/me/selectUserMobile", call -> {
            JsonObject user = call.ownUser(call.q("userId"));
            JsonObject res = new JsonObject();
            res.add("mobile", user.get("mobile"));
            return res;
        });
        b.route("POST", "mobile/auth/changeMobile", call -> {
            JsonObject user = call.ownUser(call.b("userId"));
            String mobile = call.b("mobile");
            JsonObject holder = b.find("users", "mobile", mobile);
            if (holder != null && holder != user) {
                throw new Backend.Failure("MOBILE_EXIST", "该手机号已被其他账号使用");
            }
            JsonObject proof = b.find("mobileChangeProofs", "userId", user.get("id").getAsString());
            if (proof == null) {
                throw new Backend.Failure("MOBILE_NOT_VERIFIED", "请先验证原手机号");
            }
            useCode(b, mobile, call.b("code"));
            b.table("mobileChangeProofs").remove(proof);
            user.addProperty("mobile", mobile);
            return null;
        });
        b.route("GET", "mobile/policy/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("protocols")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(call.q("type"))) {
                    list.add(e);
                }
            }
            JsonObject res = new JsonObject();
            res.add("list", list);
            return res;
        });
        b.route("POST", "app/me/updatePersonalInformation", call -> {
            JsonObject user = call.ownUser(call.b("userId"));
            for (String key : new String[]{"gender", "nickName", "age", "avatar", "academyName", "enrollYear", "englishLevel", "majorName"}) {
                JsonElement v = call.body.get(key);
                if (v != null && !v.isJsonNull()) {
                    user.add(key, v);
                }
            }
            // The level's name is the dictionary label of its value.
            JsonArray levels = b.db.getAsJsonObject("dicts").getAsJsonArray("ACADEMY_ENGLISH_LEVEL");
            String name = "";
            for (int i = 0; levels != null && i < levels.size(); i++) {
                JsonObject level = levels.get(i).getAsJsonObject();
                if (str(level, "dictValue").equals(str(user, "englishLevel"))) {
                    name = str(level, "dictLabel");
                }
            }
            user.addProperty("englishRequirementName", name);
            return null;
        });
    }

    private static Object issueCode(Backend b, Backend.Call call) {
        String mobile = call.b("mobile").trim();
        if (!MOBILE.matcher(mobile).matches()) {
            throw new Backend.Failure("MOBILE_ERROR", "手机号格式不正确");
        }
        if ("RESET".equals(call.b("type")) && b.find("users", "mobile", mobile) == null) {
            throw new Backend.Failure("USER_NOT_FOUND", "该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject row = b.find("smsCodes", "mobile", mobile);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("mobile", mobile);
            b.table("smsCodes").add(row);
        }
        row.addProperty("type", call.b("type"));
        row.addProperty("code", code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return null;
    }

    private static boolean codeMatches(Backend b, String mobile, String code) {
        JsonObject row = b.find("smsCodes", "mobile", mobile.trim());
        return row != null && !code.isEmpty() && str(row, "code").equals(code.trim());
    }

    /** Checks the code and spends it: a code serves one login, reset or change. */
    private static void useCode(Backend b, String mobile, String code) {
        if (!codeMatches(b, mobile, code)) {
            throw new Backend.Failure("CODE_ERROR", "验证码错误");
        }
        b.table("smsCodes").remove(b.find("smsCodes", "mobile", mobile.trim()));
    }

    /**
     * The user of the mobile; an unknown mobile opens a new account (blank profile, no password),
     * registered with the invitation code the app sends (base NetManager's Invitation-Code header).
     */
    private static JsonObject userByMobileOrNew(Backend b, String mobile, String invitationCode) {
        mobile = mobile.trim();
        JsonObject user = b.find("users", "mobile", mobile);
        if (user != null) {
            return user;
        }
        JsonArray users = b.table("users");
        user = new JsonObject();
        int id = 0;
        for (JsonElement e : users) {
            JsonObject row = e.getAsJsonObject();
            id = Math.max(id, row.get("id").getAsInt());
            for (Map.Entry<String, JsonElement> field : row.entrySet()) {
                JsonElement v = field.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                    user.addProperty(field.getKey(), 0);
                } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) {
                    user.addProperty(field.getKey(), false);
                } else if (v.isJsonArray()) {
                    user.add(field.getKey(), new JsonArray());
                } else if (v.isJsonPrimitive()) {
                    user.addProperty(field.getKey(), "");
                } else {
                    user.add(field.getKey(), JsonNull.INSTANCE);
                }
            }
        }
        user.addProperty("id", id + 1);
        user.addProperty("mobile", mobile);
        user.addProperty("username", mobile);
        user.addProperty("nickName", "小鲸" + mobile.substring(mobile.length() - 4));
        users.add(user);
        ProfileRoutes.registered(b, user, invitationCode);
        return user;
    }

    /** Issues a new token (the old one stops naming the user) and answers as LoginResponse. */
    private static JsonObject login(Backend b, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        JsonObject info = new JsonObject();
        info.add("nickName", user.get("nickName"));
        info.add("userId", user.get("id"));
        info.addProperty("whetherSetPwd", !str(user, "password").isEmpty());
        // A user who has not filled in the study profile yet is sent to fill it in.
        info.addProperty("newUser", str(user, "academyName").isEmpty());
        JsonObject res = new JsonObject();
        res.addProperty("token", token);
        res.add("userInfo", info);
        return res;
    }

    private static void checkNewPwd(String pwd, String confirm) {
        if (!PWD.matcher(pwd).matches()) {
            throw new Backend.Failure("PASSWORD_INVALID", "密码为6-16位字母和数字组合");
        }
        if (!pwd.equals(confirm)) {
            throw new Backend.Failure("PASSWORD_CONFIRM_ERROR", "两次输入的密码不一致");
        }
    }

    private static String str(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
