/*
 * Part of the backend stand-in (see Backend): the base module's endpoints (base/network/BaseApi):
 * version check, dictionaries, provinces, personal information, usage log; and the web pages links open ("pages").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class AppRoutes {
    static void register(Backend b) {
        b.route("GET", "app/me/getVersionChannel", call -> {
            JsonObject latest = b.db.getAsJsonObject("version");
            JsonObject res = latest.deepCopy();
            res.addProperty("update", compareVersions(latest.get("versionName").getAsString(), call.q("userVersion")) > 0);
            return res;
        });
        b.route("GET", "mobile/dict/list", call -> {
            JsonArray all = b.db.getAsJsonObject("dicts").getAsJsonArray(call.q("dictType"));
            JsonArray list = new JsonArray();
            if (all != null) {
                for (JsonElement e : all) {
                    if (e.getAsJsonObject().get("dictLabel").getAsString().contains(call.q("dictLabel"))) {
                        list.add(e);
                    }
                }
            }
            JsonObject res = new JsonObject();
            res.add("list", list);
            return res;
        });
        b.route("GET", "app/me/selectUserProvince", call -> {
            JsonObject user = b.find("users", "id", call.q("userId"));
            JsonObject res = new JsonObject();
            res.add("user", user == null ? null : user.get("province"));
            res.add("list", b.table("provinces"));
            return res;
        });
        b.route("GET", "app/me/chooseProvince", call -> {
            JsonObject user = userById(b, call);
            JsonObject province = b.find("provinces", "name", call.q("provinceName"));
            if (province == null) {
                throw new Backend.Failure("PROVINCE_NOT_FOUND", "省份不存在");
            }
            user.add("province", province.deepCopy());
            return province;
        });
        b.route("GET", "app/me/selectPersonalInformation", call -> {
            // A visitor (no such user) has no information.
            JsonObject user = b.find("users", "id", call.q("userId"));
            if (user == null) {
                return null;
            }
            // The streak is counted from the clock-ins, as the clock-in endpoints count it.
            JsonObject info = user.deepCopy();
            info.addProperty("runningDays", ProfileRoutes.streak(b, user));
            return info;
        });
        b.route("POST", "app/statistic/saveFunctionUse", call -> {
            b.table("functionUse").add(call.body);
            return null;
        });
        // The web pages that links (official messages, college banners) open: each row of "pages" as an HTML page.
        for (JsonElement e : b.table("pages")) {
            String path = e.getAsJsonObject().get("path").getAsString();
            b.route("GET", path, call -> {
                JsonObject page = b.find("pages", "path", path);
                return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString() + "</title></head><body>"
                        + page.get("content").getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8);
            });
        }
    }

    static JsonObject userById(Backend b, Backend.Call call) {
        JsonObject user = b.find("users", "id", call.q("userId"));
        if (user == null) {
            throw new Backend.Failure("USER_NOT_FOUND", "用户不存在");
        }
        return user;
    }

    /** Compares dotted version names part by part, numerically. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
