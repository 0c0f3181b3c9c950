/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP/JSON server on the
 * JDK's com.sun.net.httpserver, serving the paths the app calls (shared/API.md). Its state lives in
 * memory, seeded from seed.json beside this file; every reply is computed from that state. Login
 * checks account and password and hands out a token, which every other path requires as
 * "Authorization: Bearer <token>". A refused request gets a 4xx status, which the app reads as
 * onFailed. Start: java -cp <classpath> backend.BackendServer [port]
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** Refuses a request with an HTTP status and a message. */
    static class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    /** Seed dates: "@m/d" is day d of the month m months from the current one. */
    private static final Pattern SEED_DATE = Pattern.compile("@(-?\\d+)/(\\d+)");
    static final List<String> PENDING_WORK = List.of("尚未開始", "待執行", "執行中", "審核退回");
    static final List<String> PENDING_REPAIR = List.of("維修中", "待料中", "審核退回");

    final HttpServer http;
    /** Paths and their replies: (user's seed object, request body) → reply. */
    final Map<String, BiFunction<JsonObject, JsonElement, JsonObject>> routes = new HashMap<>();
    /** Token → UserID; a new login of the same user replaces its old token. */
    private final Map<String, String> tokens = new HashMap<>();
    JsonObject state;
    /** The Host header of the request being answered, for replies that give this server's URLs. */
    String host;

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        reset();
        routes.put("InterAppAccount/UserInfo", this::userInfo);
        routes.put("InterAppAccount/ChangePassword", this::changePassword);
        routes.put("InterAppIns/WorkList", this::workList);
        Notifications.register(this);
        Repairs.register(this);
        WorkOrders.register(this);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Reloads the seed, dropping every change and token. */
    public synchronized void reset() {
        tokens.clear();
        state = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        datesOf(state);
    }

    private static void datesOf(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    Matcher m = SEED_DATE.matcher(value.getAsString());
                    if (m.matches()) {
                        LocalDate first = LocalDate.now().withDayOfMonth(1).plusMonths(Integer.parseInt(m.group(1)));
                        int day = Math.min(Integer.parseInt(m.group(2)), first.lengthOfMonth());
                        entry.setValue(new JsonPrimitive(first.withDayOfMonth(day).format(DAY)));
                    }
                } else {
                    datesOf(value);
                }
            }
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(BackendServer::datesOf);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            host = exchange.getRequestHeaders().getFirst("Host");
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            if (path.equals("Login")) {
                reply = login(body.getAsJsonObject());
            } else {
                JsonObject user = userOf(exchange.getRequestHeaders().getFirst("Authorization"));
                BiFunction<JsonObject, JsonElement, JsonObject> route = routes.get(path);
                if (route == null) throw new Refused(404, "No such path: " + path);
                reply = route.apply(user, body);
            }
        } catch (Refused e) {
            status = e.status;
            reply = message(e.status, e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply = message(400, "Bad request: " + e);
        }
        send(exchange, status, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Answers the exchange with the status and the bytes as the content type, in UTF-8. */
    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A new object with the keys of the object, each value copied. */
    static JsonObject pick(JsonObject object, String... keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) picked.add(key, object.get(key).deepCopy());
        return picked;
    }

    static JsonObject message(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", String.valueOf(status));
        reply.addProperty("Message", message);
        return reply;
    }

    private JsonObject userOf(String authorization) {
        String userId = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (userId == null) throw new Refused(401, "Not logged in");
        return user(userId);
    }

    JsonObject user(String userId) {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("UserID").getAsString().equals(userId)) return user.getAsJsonObject();
        }
        throw new Refused(404, "No such user: " + userId);
    }

    /** Parses "yyyy/M/d" or "yyyy-MM-dd", padded or not. */
    static LocalDate day(String text) {
        String[] parts = text.trim().split("[/-]");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2].split("[ T]")[0]));
    }

    /** Whether the day lies within the body's StartDate and EndDate. */
    static boolean within(JsonElement body, String date) {
        LocalDate day = day(date);
        JsonObject range = body.getAsJsonObject();
        return !day.isBefore(day(range.get("StartDate").getAsString())) && !day.isAfter(day(range.get("EndDate").getAsString()));
    }

    private JsonObject login(JsonObject body) {
        String userId = body.get("UserID").getAsString();
        JsonObject user;
        try {
            user = user(userId);
        } catch (Refused e) {
            throw new Refused(401, "Wrong account or password");
        }
        if (!user.get("UserPW").getAsString().equals(body.get("UserPW").getAsString())) {
            throw new Refused(401, "Wrong account or password");
        }
        tokens.values().remove(userId);
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        JsonObject reply = new JsonObject();
        reply.addProperty("Token", token);
        return reply;
    }

    private JsonObject userInfo(JsonObject user, JsonElement body) {
        JsonObject reply = pick(user, "UserID", "UserName", "UserJobTitle");
        JsonElement id = user.get("UserID");
        int work = 0, service = 0, notifications = 0;
        for (JsonElement order : state.getAsJsonArray("workOrders")) {
            JsonObject o = order.getAsJsonObject();
            if (o.getAsJsonArray("Workers").contains(id) && PENDING_WORK.contains(o.get("WorkState").getAsString())) work++;
        }
        for (JsonElement repair : state.getAsJsonArray("repairs")) {
            JsonObject r = repair.getAsJsonObject();
            if (r.get("Assignee").equals(id) && PENDING_REPAIR.contains(r.get("ServiceState").getAsString())) service++;
        }
        for (JsonElement notification : state.getAsJsonArray("notifications")) {
            if (notification.getAsJsonObject().get("UserID").equals(id)) notifications++;
        }
        reply.addProperty("WorkNotify", work);
        reply.addProperty("ServiceNotify", service);
        reply.addProperty("NotificationCount", notifications);
        return reply;
    }

    /** Stores the new password (UserNewPW) when the old one (UserPW) is right. */
    private JsonObject changePassword(JsonObject user, JsonElement body) {
        JsonObject request = body.getAsJsonObject();
        if (!user.get("UserPW").equals(request.get("UserPW"))) throw new Refused(400, "Wrong old password");
        user.add("UserPW", request.get("UserNewPW"));
        return message(200, "Password changed");
    }

    /** The user's work orders dated within StartDate..EndDate, with the workers' names. */
    private JsonObject workList(JsonObject user, JsonElement body) {
        JsonArray data = new JsonArray();
        for (JsonElement order : state.getAsJsonArray("workOrders")) {
            JsonObject o = order.getAsJsonObject();
            if (!o.getAsJsonArray("Workers").contains(user.get("UserID")) || !within(body, o.get("Date").getAsString())) continue;
            JsonObject item = pick(o, "WorkCode", "Zone", "ZoneRoute", "Date", "WorkState");
            item.add("UserName", workerNames(o));
            data.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    JsonArray workerNames(JsonObject order) {
        JsonArray names = new JsonArray();
        for (JsonElement worker : order.getAsJsonArray("Workers")) names.add(user(worker.getAsString()).get("UserName"));
        return names;
    }
}
