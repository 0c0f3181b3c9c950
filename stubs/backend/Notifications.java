/*
 * Part of the backend stand-in (see BackendServer): InterAppIns/Notifications gives the token's
 * user's notifications from seed.json ("notifications"), grouped by date under "Datas", oldest date
 * first. The SOP documents that notifications name in SOPURL are the files under SOP/ beside this
 * one, served at <base>/SOP/<name> without a token, as a WebView asks for them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;

final class Notifications {
    private Notifications() {
    }

    static void register(BackendServer server) {
        server.routes.put("InterAppIns/Notifications", (user, body) -> notifications(server, user));
        server.http.createContext("/SOP/", Notifications::document);
    }

    /** {"Datas":[{Date, Notifications:[...]}]}: the user's notifications, one group per date. */
    private static JsonObject notifications(BackendServer server, JsonObject user) {
        Map<LocalDate, JsonArray> byDate = new TreeMap<>();
        for (JsonElement element : server.state.getAsJsonArray("notifications")) {
            JsonObject notification = element.getAsJsonObject();
            if (!notification.get("UserID").equals(user.get("UserID"))) continue;
            JsonObject item = notification.deepCopy();
            item.remove("UserID");
            item.remove("Date");
            byDate.computeIfAbsent(BackendServer.day(notification.get("Date").getAsString()), day -> new JsonArray()).add(item);
        }
        JsonArray datas = new JsonArray();
        byDate.forEach((day, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("Date", day.format(BackendServer.DAY));
            group.add("Notifications", list);
            datas.add(group);
        });
        JsonObject reply = new JsonObject();
        reply.add("Datas", datas);
        return reply;
    }

    /** The file SOP/<name> as HTML, or 404. */
    private static void document(HttpExchange exchange) throws IOException {
        try (InputStream in = Notifications.class.getResourceAsStream(exchange.getRequestURI().getPath().substring(1))) {
            if (in == null) BackendServer.send(exchange, 404, "text/plain", "No such document".getBytes(StandardCharsets.UTF_8));
            else BackendServer.send(exchange, 200, "text/html", in.readAllBytes());
        }
    }
}
