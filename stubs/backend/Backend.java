/*
 * Stand-in for the app's HTTP backend, which cannot be had here. One small server on loopback
 * (JDK HttpServer) serving the endpoints the app calls, over an in-memory state seeded from
 * stubs/backend/data.json. Answers use the app's envelope: {"success":true,"data":...} or
 * {"success":false,"errCode":"..","errMessage":".."}. The X-Xiaojing-Token header names the user.
 * Each area registers its endpoints from its own class (see the register calls in start).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Backend {
    /** The port of the base URL setting (res/values/config.xml). */
    public static final int PORT = 18080;

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static Backend running;

    /** The content types of the files served, by their name's extension. */
    private static final Map<String, String> FILE_TYPES = Map.of("html", "text/html; charset=utf-8", "pdf", "application/pdf",
            "png", "image/png", "mp4", "video/mp4", "wav", "audio/wav");

    /** The state: the data file's tree, changed in place by the endpoints. */
    public JsonObject db;

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();

    public interface Handler {
        Object handle(Call call);
    }

    /** One request: its query, its headers, its JSON body (empty for a GET) and the user its token names. */
    public static class Call {
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        public JsonObject user;
        public Headers headers = new Headers();

        public String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        public int qInt(String key, int def) {
            try {
                return Integer.parseInt(q(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user; a visitor is refused. */
        public JsonObject signedIn() {
            if (user == null) {
                throw new Failure("NOT_LOGIN", "请先登录");
            }
            return user;
        }

        /** The signed-in user, who must be the user the request names. */
        public JsonObject ownUser(String userId) {
            if (!signedIn().get("id").getAsString().equals(userId)) {
                throw new Failure("USER_MISMATCH", "账号信息不符");
            }
            return user;
        }

        public String b(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        /** A request header, "" where the request has none. */
        public String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }
    }

    /** Thrown by an endpoint to answer with the failure envelope. */
    public static class Failure extends RuntimeException {
        final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts the backend once per JVM; later calls return the running one. */
    public static synchronized Backend start() throws IOException {
        if (running == null) {
            running = new Backend();
            AppRoutes.register(running);
            MainRoutes.register(running);
            AccountRoutes.register(running);
            PaperRoutes.register(running);
            PracticeRoutes.register(running);
            GameRoutes.register(running);
            RoomRoutes.register(running);
            WordRoutes.register(running);
            ProfileRoutes.register(running);
            CollegeRoutes.register(running);
            running.server.start();
        }
        return running;
    }

    private Backend() throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::serve);
    }

    /** Reloads the state from the data file. */
    public synchronized void reset() throws IOException {
        String file = System.getProperty("backend.data", "stubs/backend/data.json");
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " /" + path, handler);
    }

    /** Serves GET at the path of a loopback URL that the data names (a file: a paper, a picture, a sound). */
    public void routeFile(String url, Handler handler) {
        route("GET", URI.create(url).getPath().substring(1), handler);
    }

    public JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    /** The time of day as the tables keep it: "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The next free id of a table's rows. */
    public int nextId(String table) {
        int id = 0;
        for (JsonElement e : table(table)) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        return id + 1;
    }

    /** The rows of one page (counted from 1) of a list. */
    public static JsonArray page(JsonArray rows, int page, int limit) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * limit); i < Math.min(rows.size(), page * limit); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** The row of a table whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer = new JsonObject();
        byte[] file = null;
        try {
            Handler handler = routes.get(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            if (handler == null) {
                throw new Failure("NOT_FOUND", "接口不存在");
            }
            Call call = new Call();
            call.headers = ex.getRequestHeaders();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        call.query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                    }
                }
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (!body.isEmpty() && type != null && type.startsWith("application/json")) {
                call.body = JsonParser.parseString(body).getAsJsonObject();
            }
            Object data;
            synchronized (this) {
                String token = ex.getRequestHeaders().getFirst("X-Xiaojing-Token");
                call.user = token == null || token.isEmpty() ? null : find("users", "token", token);
                data = handler.handle(call);
            }
            if (data instanceof byte[]) {
                file = (byte[]) data;
            }
            answer.addProperty("success", true);
            answer.add("data", data == null || file != null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        } catch (Failure f) {
            answer.addProperty("success", false);
            answer.addProperty("errCode", f.code);
            answer.addProperty("errMessage", f.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("success", false);
            answer.addProperty("errCode", "SERVER_ERROR");
            answer.addProperty("errMessage", "服务器错误");
            e.printStackTrace();
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (file != null) {
            // A file (e.g. a PDF) is answered as it is, without the envelope.
            bytes = file;
            String path = ex.getRequestURI().getPath();
            ex.getResponseHeaders().set("Content-Type", FILE_TYPES.getOrDefault(path.substring(path.lastIndexOf('.') + 1), "application/octet-stream"));
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
