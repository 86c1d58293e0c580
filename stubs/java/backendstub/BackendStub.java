// Stand-in for the maker's backend, its advertising back end and the hot-search site: one local HTTP server.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Answers every call of AhzyApi, AiSearchApi, HotSearchApi and AdvertisingApi from the JSON files of
 * one data folder (stubs/server): users.json (users, issued tokens, known sign-in tokens), config.json
 * (remote config, update info, advertising behaviours, the shielded device types), goods.json, planets.json, hot_marks.json,
 * hot_search.json, and the agreement pages doc/user.html, doc/privacy.html, doc/vip.html. It writes orders.json (orders stay NOT_PAY) and uploads.json (what was sent).
 * Files are read on every request, so a test may change them while it runs.
 */
public final class BackendStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
    private final Path dir;

    private BackendStub(Path dir) {
        this.dir = dir;
    }

    /** Usage: BackendStub [dataDir]; the port is the app's setting miaisearch.api.port (8765). */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("miaisearch.api.port", "8765"));
        start(Paths.get(args.length > 0 ? args[0] : "stubs/server"), port);
        System.out.println("backend stand-in on http://localhost:" + port + "/");
    }

    public static HttpServer start(Path dataDir, int port) throws IOException {
        BackendStub stub = new BackendStub(dataDir);
        // Unlike the remote services it stands in for, this server binds only to localhost, so
        // only a client on the same machine reaches it, and every path of all three sites shares
        // this one port.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    /**
     * Unlike a real backend serving many clients at once, this stub handles one request at a time,
     * so each read-modify-write of users.json, orders.json or uploads.json finishes before the
     * next request reads those files.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body;
        if (text.startsWith("{") || text.startsWith("[")) body = JsonParser.parseString(text);
        else {
            JsonObject form = new JsonObject();
            parseQuery(text).forEach(form::addProperty);
            body = form;
        }
        // the agreement pages (doc/*.html), for anyone
        Path page = dir.resolve(path.substring(1));
        if (path.startsWith("/doc/") && Files.isRegularFile(page)) {
            send(ex, "text/html; charset=utf-8", Files.readAllBytes(page));
            return;
        }
        JsonElement answer;
        try {
            answer = route(ex, path, query, body);
        } catch (RuntimeException e) {
            answer = envelope(500, e.toString(), JsonNull.INSTANCE);
        }
        if (answer == null) {
            answer = envelope(404, "no such path: " + path, JsonNull.INSTANCE);
        }
        send(ex, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(HttpExchange ex, String path, Map<String, String> query, JsonElement body) throws IOException {
        JsonObject config = read("config.json").getAsJsonObject();
        switch (path) {
            case "/ajax/side/hotSearch":
                return read("hot_search.json");
            case "/ai/app/chak/aiSearch/type":
                return envelope(200, "ok", read("planets.json").getAsJsonObject().get("types"));
            case "/ai/app/chak/aiSearch/tool": {
                JsonElement tool = read("planets.json").getAsJsonObject().getAsJsonObject("tools").get(query.getOrDefault("id", ""));
                return tool == null ? envelope(404, "no such tool", JsonNull.INSTANCE) : envelope(200, "ok", tool);
            }
            case "/star/chak/tool/app/hot_mark": {
                JsonArray all = read("hot_marks.json").getAsJsonArray();
                int size = Integer.parseInt(query.getOrDefault("size", "10"));
                int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) page.add(all.get(i));
                JsonObject content = new JsonObject();
                content.add("content", page);
                return envelope(200, "ok", content);
            }
            case "/app/config/option-info":
                return envelope(200, "ok", config.get("optionInfo"));
            case "/app/config/update-info":
                return envelope(200, "ok", config.get("updateInfo"));
            case "/goods/app/list":
                return envelope(200, "ok", read("goods.json"));
            case "/user/app/login":
                return login(body.getAsJsonObject());
            case "/device/app/shield":
                return envelope(200, "ok", new JsonPrimitive(config.getAsJsonArray("shieldedTypes").contains(new JsonPrimitive(query.getOrDefault("type", "")))));
            case "/statistics/app/upload":
                // rows carry their device, so no signed-in user is needed
                return envelope(200, "ok", new JsonPrimitive(record(path, ex, body)));
            case "/advertise/app/v3/query-config":
            case "/advertise-info-flow/app/v3/query-config":
                return envelope(200, "ok", config.get("eventOps"));
            default:
                break;
        }
        if (path.startsWith("/advertise/app/v3/send_") || path.equals("/advertise-info-flow/app/v3/send_info_behavior")
                || path.equals("/adincome/app/ad-income/collect")) {
            int n = record(path, ex, body);
            JsonObject data = new JsonObject();
            data.addProperty("trackId", n);
            return envelope(200, "ok", path.startsWith("/adincome") ? JsonNull.INSTANCE : data);
        }
        // Everything below belongs to the signed-in user.
        JsonObject users = read("users.json").getAsJsonObject();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        JsonElement userId = auth == null || !auth.startsWith("Bearer ") ? null
                : users.getAsJsonObject("tokens").get(auth.substring(7));
        JsonObject user = userId == null ? null : users.getAsJsonObject("users").getAsJsonObject(userId.getAsString());
        if (user == null) {
            return envelope(401, "token invalid or user unknown", JsonNull.INSTANCE);
        }
        switch (path) {
            case "/user/app/login/status":
                return envelope(200, "ok", user);
            case "/ai/app/chat_gpt/count/aiSearch": {
                JsonObject count = new JsonObject();
                count.add("count", user.get("freeCount"));
                return envelope(200, "ok", count);
            }
            case "/order/app/create": {
                JsonObject req = body.getAsJsonObject();
                boolean known = false;
                for (JsonElement good : read("goods.json").getAsJsonArray()) {
                    known |= good.getAsJsonObject().get("id").getAsLong() == req.get("goodId").getAsLong();
                }
                if (!known) return envelope(404, "no such good", JsonNull.INSTANCE);
                JsonObject orders = read("orders.json").getAsJsonObject();
                long id = orders.size() + 1L;
                JsonObject order = new JsonObject();
                order.addProperty("orderId", id);
                order.addProperty("payStatus", "NOT_PAY");
                order.add("goodId", req.get("goodId"));
                order.add("amount", req.get("amount"));
                order.add("userId", userId);
                orders.add(String.valueOf(id), order);
                write("orders.json", orders);
                return envelope(200, "ok", order.get("orderId"));
            }
            case "/order/app/status": {
                JsonObject order = read("orders.json").getAsJsonObject().getAsJsonObject(query.getOrDefault("orderId", ""));
                if (order == null || !order.get("userId").equals(userId)) return envelope(404, "no such order", JsonNull.INSTANCE);
                return envelope(200, "ok", order);
            }
            case "/feedback/app/add":
                return envelope(200, "ok", new JsonPrimitive(record(path, ex, body)));
            default:
                if (path.startsWith("/statistics/app/track/")) {
                    return envelope(200, "ok", new JsonPrimitive(record(path, ex, body)));
                }
                return null;
        }
    }

    /** Device-number sign-in registers an unknown device; a WeChat/QQ sign-in token must be one users.json knows. */
    private JsonElement login(JsonObject req) throws IOException {
        JsonObject users = read("users.json").getAsJsonObject();
        String type = req.has("type") ? req.get("type").getAsString() : "DEVICE_NUM";
        String key;
        if (type.equals("DEVICE_NUM")) {
            key = "device:" + req.get("device_id").getAsString();
        } else {
            JsonElement openId = req.has("access_token") ? users.getAsJsonObject("signInTokens").get(req.get("access_token").getAsString()) : null;
            if (openId == null) return envelope(401, "sign-in token invalid", JsonNull.INSTANCE);
            key = type.toLowerCase() + ":" + openId.getAsString();
        }
        JsonObject all = users.getAsJsonObject("users");
        String id = null;
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            if (key.equals(e.getValue().getAsJsonObject().get("account").getAsString())) id = e.getKey();
        }
        if (id == null) {
            id = String.valueOf(all.size() + 1);
            JsonObject user = new JsonObject();
            user.addProperty("id", Long.parseLong(id));
            user.addProperty("account", key);
            user.addProperty("nickName", req.has("nick_name") ? req.get("nick_name").getAsString() : "user" + id);
            user.addProperty("mStatus", false);
            user.add("freeCount", users.get("newUserFreeCount"));
            all.add(id, user);
        }
        String token = UUID.randomUUID().toString();
        users.getAsJsonObject("tokens").addProperty(token, id);
        write("users.json", users);
        JsonObject resp = new JsonObject();
        resp.add("user_info", all.get(id));
        resp.addProperty("token", token);
        resp.addProperty("token_type", "Bearer");
        return envelope(200, "ok", resp);
    }

    private int record(String path, HttpExchange ex, JsonElement body) throws IOException {
        JsonArray uploads = read("uploads.json").getAsJsonArray();
        JsonObject entry = new JsonObject();
        entry.addProperty("path", path);
        entry.addProperty("query", ex.getRequestURI().getRawQuery());
        entry.addProperty("deviceNum", ex.getRequestHeaders().getFirst("deviceNum"));
        entry.add("body", body);
        uploads.add(entry);
        write("uploads.json", uploads);
        return uploads.size();
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private JsonElement read(String name) throws IOException {
        Path file = dir.resolve(name);
        if (!Files.exists(file)) return name.equals("orders.json") ? new JsonObject() : new JsonArray();
        return JsonParser.parseString(Files.readString(file));
    }

    private void write(String name, JsonElement value) throws IOException {
        Files.writeString(dir.resolve(name), GSON.toJson(value));
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
