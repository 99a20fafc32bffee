/*
 * Part of the backend stand-in (see Backend): the endpoints of colleges, majors, notices, sign-ups
 * (college/network/CollegeApi). A major offered by a college is a row of "collegeMajors"; the same
 * majorId at another college is the same major there.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class CollegeRoutes {
    static void register(Backend b) {
        b.route("GET", "app/academy/selectSlideshowList", call -> b.table("collegeBanners"));
        b.route("GET", "app/academy/selectAppAnnouncementList", call -> {
            JsonArray list = filter(b.table("collegeNotices"),
                    n -> n.get("type").getAsString().equals(call.q("type")));
            List<JsonObject> sorted = objects(list);
            sorted.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
            return sorted;
        });
        b.route("GET", "app/academy/selectAnnouncementById", call -> {
            JsonObject notice = b.find("collegeNotices", "id", call.q("id"));
            if (notice == null) {
                throw new Backend.Failure("NOTICE_NOT_FOUND", "公告不存在");
            }
            return notice;
        });
        b.route("GET", "app/academy/selectAcademy", call -> {
            JsonArray found = filter(b.table("colleges"), c -> name(c).contains(call.q("academyName")));
            int page = call.qInt("page", 1);
            int limit = call.qInt("limit", 10);
            JsonObject res = new JsonObject();
            res.addProperty("pageNum", page);
            res.addProperty("lastPage", page * limit >= found.size());
            res.add("list", Backend.page(found, page, limit));
            return res;
        });
        b.route("POST", "app/academy/selectAcademyById", call -> {
            JsonObject college = college(b, call.body.get("id").getAsString());
            JsonArray majors = majorsOf(b, college);
            if (!call.b("majorCategoryId").isEmpty()) {
                majors = filter(majors, m -> m.get("majorCategoryId").getAsString().equals(call.b("majorCategoryId")));
            }
            JsonObject res = new JsonObject();
            res.addProperty("love", liked(b, "collegeLikes", call.b("userId"), college.get("id").getAsString(), null) ? 1 : 0);
            res.add("academyDAO", college);
            res.add("majorDAOS", majorNames(majors));
            res.add("majorScoreLineList", majorNames(filter(majors, m -> m.getAsJsonArray("scoreLines").size() > 0)));
            return res;
        });
        b.route("GET", "app/academy/academyCategory", call -> {
            JsonObject college = college(b, call.q("academyId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("majorCategories")) {
                JsonObject category = e.getAsJsonObject();
                boolean offered = !filter(majorsOf(b, college),
                        m -> m.get("majorCategoryId").equals(category.get("categoryId"))).isEmpty();
                if (offered) {
                    JsonObject row = category.deepCopy();
                    row.add("academyId", college.get("id"));
                    list.add(row);
                }
            }
            return list;
        });
        b.route("GET", "app/academy/selectAcademyScoreLine", call -> offer(b, call.q("academyId"), call.q("majorId")).get("scoreLines"));
        b.route("POST", "app/academy/academyLike", call -> {
            JsonObject college = college(b, call.b("academyId"));
            boolean like = toggle(b, "collegeLikes", call, null);
            college.addProperty("giveALike", college.get("giveALike").getAsInt() + (like ? 1 : -1));
            return null;
        });
        b.route("POST", "app/academyMajorRecruitment/selectAppMajorRecruitmentById", call -> {
            JsonObject offer = offer(b, call.b("academyId"), call.b("majorId"));
            JsonObject major = new JsonObject();
            major.add("id", offer.get("majorId"));
            major.add("majorName", offer.get("majorName"));
            major.add("majorCategoryName", category(b, offer).get("majorCategoryName"));
            JsonObject require = new JsonObject();
            for (String key : new String[]{"type", "scoreLine", "tuition", "englishLevel"}) {
                require.add(key, offer.get(key));
            }
            JsonArray requires = new JsonArray();
            requires.add(require);
            major.add("recruitmentInfoDAO", requires);
            JsonArray others = new JsonArray();
            for (JsonElement e : filter(b.table("collegeMajors"), m -> m.get("majorId").equals(offer.get("majorId")))) {
                JsonObject college = college(b, e.getAsJsonObject().get("academyId").getAsString());
                JsonObject row = new JsonObject();
                row.add("academyId", college.get("id"));
                row.add("academyName", college.get("academyName"));
                others.add(row);
            }
            JsonObject res = new JsonObject();
            res.addProperty("love", liked(b, "majorLikes", call.b("userId"), call.b("academyId"), call.b("majorId")) ? 1 : 0);
            res.add("majorDAO", major);
            res.add("recruitmentDAOS", offer.get("scoreLines"));
            res.add("majorDAOS", Backend.page(others, call.body.get("page").getAsInt(), call.body.get("limit").getAsInt()));
            return res;
        });
        b.route("POST", "app/academyMajorRecruitment/majorRecruitmentLike", call -> {
            offer(b, call.b("academyId"), call.b("majorId"));
            toggle(b, "majorLikes", call, call.b("majorId"));
            return null;
        });
        b.route("POST", "app/academyMajorRecruitment/AppAcademyMajorRecruitmentList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("collegeMajors")) {
                JsonObject offer = e.getAsJsonObject();
                JsonObject college = college(b, offer.get("academyId").getAsString());
                if (matches(call, "academyName", name(college)) && matches(call, "majorName", offer.get("majorName").getAsString())
                        && matches(call, "levelName", offer.get("levelName").getAsString())
                        && matches(call, "majorCategoryId", offer.get("majorCategoryId").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.add("academyId", college.get("id"));
                    row.add("academyName", college.get("academyName"));
                    row.add("majorId", offer.get("majorId"));
                    row.add("majorName", offer.get("majorName"));
                    row.add("levelName", offer.get("levelName"));
                    list.add(row);
                }
            }
            return list;
        });
        b.route("GET", "app/academyMajorRecruitment/selectAcademyType", call -> b.db.getAsJsonObject("academyTypes").get(call.q("type")));
        b.route("GET", "app/academy/selectMajorName", call -> {
            JsonObject college = b.find("colleges", "academyName", call.q("academyName"));
            return college == null ? new JsonArray() : majorNames(majorsOf(b, college));
        });
        b.route("GET", "app/academy/searchBox", call -> {
            JsonArray found = filter(b.table("colleges"), c -> name(c).contains(call.q("academyName")));
            JsonObject res = new JsonObject();
            res.add("specialFamilysearchBoxes", byProvince(filter(found, c -> c.get("level").getAsString().equals("专科"))));
            res.add("capitalFamilysearchBoxes", byProvince(filter(found, c -> c.get("level").getAsString().equals("本科"))));
            return res;
        });
        b.route("GET", "app/academySpecialty/selectAcademySpecialtyByLimit", call -> {
            List<JsonObject> found = objects(filter(b.table("colleges"), c -> name(c).contains(call.q("name"))));
            found.sort((x, y) -> x.get("cityName").getAsString().compareTo(y.get("cityName").getAsString()));
            // Pages run over the provinces, so that no province is split across pages.
            JsonArray provinces = byProvince(toArray(found));
            int page = call.qInt("page", 1);
            JsonObject res = new JsonObject();
            res.addProperty("page", page);
            res.addProperty("total", provinces.size());
            res.add("specialFamilysearchBoxes", Backend.page(provinces, page, call.qInt("limit", 10)));
            return res;
        });
        b.route("GET", "app/academySpecialty/selectMajorSpecialtyByLimit", call -> {
            JsonObject college = b.find("colleges", "academyName", call.q("academyName"));
            JsonArray majors = college == null ? new JsonArray()
                    : filter(majorsOf(b, college), m -> m.get("majorName").getAsString().contains(call.q("name")));
            int page = call.qInt("page", 1);
            // Three levels: category, then level, then the major.
            Map<String, Map<String, JsonArray>> tree = new LinkedHashMap<>();
            for (JsonElement e : Backend.page(majors, page, call.qInt("limit", 10))) {
                JsonObject m = e.getAsJsonObject();
                JsonObject leaf = new JsonObject();
                leaf.add("name", m.get("majorName"));
                leaf.add("children", new JsonArray());
                tree.computeIfAbsent(category(b, m).get("majorCategoryName").getAsString(), k -> new LinkedHashMap<>())
                        .computeIfAbsent(m.get("levelName").getAsString(), k -> new JsonArray()).add(leaf);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Map<String, JsonArray>> category : tree.entrySet()) {
                JsonArray levels = new JsonArray();
                for (Map.Entry<String, JsonArray> level : category.getValue().entrySet()) {
                    levels.add(node(level.getKey(), level.getValue()));
                }
                list.add(node(category.getKey(), levels));
            }
            JsonObject res = new JsonObject();
            res.addProperty("page", page);
            res.addProperty("total", majors.size());
            res.add("list", list);
            return res;
        });
    }

    private static String name(JsonObject college) {
        return college.get("academyName").getAsString();
    }

    private static JsonObject college(Backend b, String id) {
        JsonObject college = b.find("colleges", "id", id);
        if (college == null) {
            throw new Backend.Failure("ACADEMY_NOT_FOUND", "院校不存在");
        }
        return college;
    }

    /** The row of a major offered by a college. */
    private static JsonObject offer(Backend b, String academyId, String majorId) {
        for (JsonObject m : objects(b.table("collegeMajors"))) {
            if (m.get("academyId").getAsString().equals(academyId) && m.get("majorId").getAsString().equals(majorId)) {
                return m;
            }
        }
        throw new Backend.Failure("MAJOR_NOT_FOUND", "该院校没有这个专业");
    }

    private static JsonObject category(Backend b, JsonObject offer) {
        return b.find("majorCategories", "categoryId", offer.get("majorCategoryId").getAsString());
    }

    private static JsonArray majorsOf(Backend b, JsonObject college) {
        return filter(b.table("collegeMajors"), m -> m.get("academyId").equals(college.get("id")));
    }

    private static JsonArray majorNames(JsonArray offers) {
        JsonArray list = new JsonArray();
        for (JsonObject m : objects(offers)) {
            JsonObject row = new JsonObject();
            row.add("id", m.get("majorId"));
            row.add("majorName", m.get("majorName"));
            row.add("majorCategoryId", m.get("majorCategoryId"));
            list.add(row);
        }
        return list;
    }

    private static boolean matches(Backend.Call call, String filter, String value) {
        return call.b(filter).isEmpty() || call.b(filter).equals(value);
    }

    private static JsonArray byProvince(JsonArray colleges) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject c : objects(colleges)) {
            groups.computeIfAbsent(c.get("cityName").getAsString(), k -> new JsonArray()).add(c);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("cityName", group.getKey());
            row.add("academyDAOS", group.getValue());
            list.add(row);
        }
        return list;
    }

    private static JsonObject node(String name, JsonArray children) {
        JsonObject node = new JsonObject();
        node.addProperty("name", name);
        node.add("children", children);
        return node;
    }

    private static boolean liked(Backend b, String table, String userId, String academyId, String majorId) {
        return find(b, table, userId, academyId, majorId) != null;
    }

    private static JsonObject find(Backend b, String table, String userId, String academyId, String majorId) {
        for (JsonObject like : objects(b.table(table))) {
            if (like.get("userId").getAsString().equals(userId) && like.get("academyId").getAsString().equals(academyId)
                    && (majorId == null || like.get("majorId").getAsString().equals(majorId))) {
                return like;
            }
        }
        return null;
    }

    /** love is the state before the tap: 0 collects, else un-collects. Returns true for a collect. */
    private static boolean toggle(Backend b, String table, Backend.Call call, String majorId) {
        JsonObject like = find(b, table, call.b("userId"), call.b("academyId"), majorId);
        boolean collect = "0".equals(call.b("love"));
        if (collect && like == null) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", Integer.parseInt(call.b("userId")));
            row.addProperty("academyId", Integer.parseInt(call.b("academyId")));
            if (majorId != null) {
                row.addProperty("majorId", Integer.parseInt(majorId));
            }
            b.table(table).add(row);
        } else if (!collect && like != null) {
            b.table(table).remove(like);
        } else {
            throw new Backend.Failure("LIKE_STATE", collect ? "已经收藏过了" : "还没有收藏");
        }
        return collect;
    }

    private static JsonArray filter(JsonArray rows, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonObject row : objects(rows)) {
            if (keep.test(row)) {
                out.add(row);
            }
        }
        return out;
    }


    private static List<JsonObject> objects(JsonArray rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
