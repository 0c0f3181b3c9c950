/*
 * Part of the backend stand-in (see BackendServer.java): the repair orders of the seed's "repairs"
 * as their assignee sees them (InterAppFix/ServiceList, ServiceWorkData, ServiceEdit), as their
 * creator reports them (InterAppRepair/RepairList, RepairCreate, RepairEdit) and with the memos
 * added to them (InterAppFix/AddServiceWorkMemo), a device of the "devices" catalog with its open
 * repair order (InterAppIns/QRDevice), and each device's BIM model page, a small HTML page made
 * from its catalog entry and served without a token under the catalog's relative ModelURL. Replies
 * give that URL on this server's own address.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Repairs {
    /** ServiceEdit's State 1, 2 and 3. */
    static final List<String> SERVICE_STATES = List.of("維修中", "待料中", "完工待審核");

    private Repairs() {
    }

    static void register(BackendServer server) {
        server.routes.put("InterAppFix/ServiceList", (user, body) -> serviceList(server, user, body));
        server.routes.put("InterAppFix/ServiceWorkData", (user, body) -> serviceWorkData(server, user, body.getAsJsonObject()));
        server.routes.put("InterAppFix/ServiceEdit", (user, body) -> serviceEdit(server, user, body.getAsJsonObject()));
        server.routes.put("InterAppFix/AddServiceWorkMemo", (user, body) -> addMemo(server, user, body.getAsJsonObject()));
        server.routes.put("InterAppRepair/RepairList", (user, body) -> repairList(server, user, body));
        server.routes.put("InterAppRepair/RepairCreate", (user, body) -> repairCreate(server, user, body.getAsJsonObject()));
        server.routes.put("InterAppRepair/RepairEdit", (user, body) -> repairEdit(server, user, body.getAsJsonObject()));
        server.routes.put("InterAppIns/QRDevice", (user, body) -> qrDevice(server, body.getAsJsonObject()));
        server.http.createContext("/BIM/", exchange -> modelPage(server, exchange));
    }

    /** The orders dispatched to the user whose ServiceDate lies within StartDate..EndDate, oldest first. */
    private static JsonObject serviceList(BackendServer server, JsonObject user, JsonElement body) {
        JsonArray data = new JsonArray();
        for (JsonObject order : orders(server, body, "Assignee", user, Repairs::serviceDate)) {
            JsonObject info = order.getAsJsonObject("RepairInfo");
            JsonObject item = BackendServer.pick(order, "ServiceCode", "ServiceState");
            item.addProperty("ServiceDate", serviceDate(order));
            // EquName "" marks a direct report, whose place and title the list reads from DirectRepair.
            item.add("DeviceRepair", BackendServer.pick(info, "Zone", "Location", "Meter", "EquName", "RepairReason"));
            if (info.get("ComponentID").getAsString().isEmpty()) {
                item.add("DirectRepair", BackendServer.pick(info, "Zone", "Location", "Meter", "RepairTitle", "RepairReason"));
            }
            data.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    private static JsonObject serviceWorkData(BackendServer server, JsonObject user, JsonObject body) {
        JsonObject order = visibleOrder(server, user, body.get("ServiceCode").getAsString());
        JsonObject reply = new JsonObject();
        reply.add("ServiceWorkInfo", BackendServer.pick(order, "ServiceCode", "ServiceState"));
        JsonObject info = order.getAsJsonObject("RepairInfo").deepCopy();
        info.addProperty("ModelURL", url(server, info.get("ModelURL").getAsString()));
        reply.add("RepairInfo", info);
        for (String key : new String[]{"ServiceInfo", "ReviewInfo", "MemoList"}) reply.add(key, order.get(key).deepCopy());
        return reply;
    }

    /** The assignee reports: the order takes the State's name, the content, the photo, the worker and today. */
    private static JsonObject serviceEdit(BackendServer server, JsonObject user, JsonObject body) {
        JsonObject order = order(server, body.get("ServiceCode").getAsString());
        if (!order.get("Assignee").equals(user.get("UserID"))) throw new BackendServer.Refused(403, "Not dispatched to this user");
        int state = body.get("State").getAsInt();
        if (state < 1 || state > SERVICE_STATES.size()) throw new BackendServer.Refused(400, "No such State: " + state);
        order.addProperty("ServiceState", SERVICE_STATES.get(state - 1));
        JsonObject service = order.getAsJsonObject("ServiceInfo");
        service.add("ServiceContent", body.get("ServiceContent"));
        service.add("ServicePhoto", body.get("ServicePhoto"));
        service.add("ServiceWorker", user.get("UserName"));
        service.addProperty("ServiceUpdateDate", LocalDate.now().format(BackendServer.DAY));
        return BackendServer.message(200, "OK");
    }

    /** Appends the memo, dated today and signed with the user's name. */
    private static JsonObject addMemo(BackendServer server, JsonObject user, JsonObject body) {
        JsonObject memo = new JsonObject();
        memo.add("Memo", body.get("Memo"));
        memo.addProperty("Date", LocalDate.now().format(BackendServer.DAY));
        memo.add("MemoWorker", user.get("UserName"));
        visibleOrder(server, user, body.get("ServiceCode").getAsString()).getAsJsonArray("MemoList").add(memo);
        return BackendServer.message(200, "OK");
    }

    /** The reports the user made whose RepairDate lies within StartDate..EndDate, oldest first. */
    private static JsonObject repairList(BackendServer server, JsonObject user, JsonElement body) {
        JsonArray data = new JsonArray();
        for (JsonObject order : orders(server, body, "Creator", user, Repairs::repairDate)) {
            JsonObject info = order.getAsJsonObject("RepairInfo");
            JsonObject item = BackendServer.pick(order, "ServiceCode", "ServiceState");
            item.add("Zone", info.get("Zone"));
            item.add("RepairDate", info.get("RepairDate"));
            // An empty ComponentID marks a direct report, whose place and title the list reads from DirectRepair.
            JsonObject device = BackendServer.pick(info, "ComponentID", "Location", "EquName", "RepairReason");
            String componentId = info.get("ComponentID").getAsString();
            if (componentId.isEmpty()) {
                item.add("DirectRepair", BackendServer.pick(info, "Location", "Meter", "RepairTitle", "RepairReason"));
            } else {
                device.add("LocationForm", device(server, componentId).get("LocationForm"));
            }
            item.add("DeviceRepair", device);
            data.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    /**
     * A new report in 待派工 dated today, by the user: of the device DeviceRepair names, which gives its
     * place, name and model, or else of the place and title in DirectRepair.
     */
    private static JsonObject repairCreate(BackendServer server, JsonObject user, JsonObject body) {
        JsonObject order = new JsonObject();
        JsonArray orders = server.state.getAsJsonArray("repairs");
        int last = 0;
        for (JsonElement element : orders) {
            last = Math.max(last, Integer.parseInt(element.getAsJsonObject().get("ServiceCode").getAsString().substring(1)));
        }
        order.addProperty("ServiceCode", String.format("S%04d", last + 1));
        order.addProperty("ServiceState", "待派工");
        order.add("Creator", user.get("UserID"));
        order.addProperty("Assignee", "");
        JsonObject info = new JsonObject();
        String componentId = body.getAsJsonObject("DeviceRepair").get("ComponentID").getAsString();
        if (componentId.isEmpty()) {
            for (String key : new String[]{"Zone", "Location", "Meter", "RepairTitle"}) info.add(key, body.getAsJsonObject("DirectRepair").get(key));
            info.addProperty("ComponentID", "");
            info.addProperty("EquName", "");
            info.addProperty("ModelURL", "");
        } else {
            JsonObject device = device(server, componentId);
            for (String key : new String[]{"Zone", "Location", "ComponentID", "EquName", "ModelURL"}) info.add(key, device.get(key));
            info.addProperty("Meter", "");
            info.addProperty("RepairTitle", "");
        }
        info.add("RepairWorker", user.get("UserName"));
        info.addProperty("RepairDate", LocalDate.now().format(BackendServer.DAY));
        order.add("RepairInfo", info);
        report(order, body);
        JsonObject service = new JsonObject();
        for (String key : new String[]{"Manager", "ServiceDate", "AsignContent", "ServiceWorker", "ServiceUpdateDate", "ServiceContent", "ServicePhoto"}) service.addProperty(key, "");
        order.add("ServiceInfo", service);
        JsonObject review = new JsonObject();
        for (String key : new String[]{"Reviewer", "ReviewDate", "ReviewResult", "ReviewContent"}) review.addProperty(key, "");
        order.add("ReviewInfo", review);
        order.add("MemoList", new JsonArray());
        orders.add(order);
        return BackendServer.message(200, "OK");
    }

    /** The user's own report, while still 待派工, takes the new reason, content and photo, and a direct one its place and title. */
    private static JsonObject repairEdit(BackendServer server, JsonObject user, JsonObject body) {
        JsonObject order = order(server, body.getAsJsonObject("RepairInfo").get("ServiceCode").getAsString());
        if (!order.get("Creator").equals(user.get("UserID")) || !order.get("ServiceState").getAsString().equals("待派工")) {
            throw new BackendServer.Refused(403, "Not the user's own report waiting for dispatch");
        }
        JsonObject info = order.getAsJsonObject("RepairInfo");
        if (info.get("ComponentID").getAsString().isEmpty()) {
            for (String key : new String[]{"Zone", "Location", "Meter", "RepairTitle"}) info.add(key, body.getAsJsonObject("DirectRepair").get(key));
        }
        report(order, body);
        return BackendServer.message(200, "OK");
    }

    /** The reason, content and photo of the request's RepairInfo. */
    private static void report(JsonObject order, JsonObject body) {
        for (String key : new String[]{"RepairReason", "RepairContent", "RepairPhoto"}) {
            order.getAsJsonObject("RepairInfo").add(key, body.getAsJsonObject("RepairInfo").get(key));
        }
    }

    /** The device's catalog entry with its model's URL, and ServiceWorkInfo of its open order or {}. */
    private static JsonObject qrDevice(BackendServer server, JsonObject body) {
        JsonObject reply = device(server, body.get("ComponentID").getAsString()).deepCopy();
        reply.addProperty("ModelURL", url(server, reply.get("ModelURL").getAsString()));
        JsonObject open = new JsonObject();
        for (JsonElement element : server.state.getAsJsonArray("repairs")) {
            JsonObject order = element.getAsJsonObject();
            if (order.getAsJsonObject("RepairInfo").get("ComponentID").equals(reply.get("ComponentID"))
                    && !order.get("ServiceState").getAsString().equals("審核通過")) {
                open = BackendServer.pick(order, "ServiceCode", "ServiceState");
            }
        }
        reply.add("ServiceWorkInfo", open);
        return reply;
    }

    /** The page of the device whose ModelURL is the request's path: its catalog entry as a table. */
    private static void modelPage(BackendServer server, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        int status = 404;
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>BIM</title></head><body>");
        synchronized (server) {
            for (JsonElement element : server.state.getAsJsonArray("devices")) {
                JsonObject device = element.getAsJsonObject();
                if (!device.get("ModelURL").getAsString().equals(path)) continue;
                status = 200;
                page.append("<h1>").append(device.get("EquName").getAsString()).append("</h1><table>");
                for (Map.Entry<String, JsonElement> entry : device.entrySet()) {
                    page.append("<tr><th>").append(entry.getKey()).append("</th><td>").append(entry.getValue().getAsString()).append("</td></tr>");
                }
                page.append("</table>");
            }
        }
        if (status == 404) page.append("No such model: ").append(path);
        BackendServer.send(exchange, status, "text/html", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject order(BackendServer server, String serviceCode) {
        for (JsonElement order : server.state.getAsJsonArray("repairs")) {
            if (order.getAsJsonObject().get("ServiceCode").getAsString().equals(serviceCode)) return order.getAsJsonObject();
        }
        throw new BackendServer.Refused(404, "No such repair order: " + serviceCode);
    }

    /** The orders whose role (Assignee or Creator) is the user, dated within StartDate..EndDate, oldest first. */
    private static List<JsonObject> orders(BackendServer server, JsonElement body, String role, JsonObject user, Function<JsonObject, String> date) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : server.state.getAsJsonArray("repairs")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get(role).equals(user.get("UserID")) && BackendServer.within(body, date.apply(order))) orders.add(order);
        }
        orders.sort(Comparator.comparing(order -> BackendServer.day(date.apply(order))));
        return orders;
    }

    /** The order, if the user made it or it is dispatched to them. */
    private static JsonObject visibleOrder(BackendServer server, JsonObject user, String serviceCode) {
        JsonObject order = order(server, serviceCode);
        if (!order.get("Creator").equals(user.get("UserID")) && !order.get("Assignee").equals(user.get("UserID"))) {
            throw new BackendServer.Refused(403, "Not the user's repair order: " + serviceCode);
        }
        return order;
    }

    static JsonObject device(BackendServer server, String componentId) {
        for (JsonElement device : server.state.getAsJsonArray("devices")) {
            if (device.getAsJsonObject().get("ComponentID").getAsString().equals(componentId)) return device.getAsJsonObject();
        }
        throw new BackendServer.Refused(404, "No such device: " + componentId);
    }

    /** A path of this server as an absolute URL on the address the request came to; "" stays "". */
    static String url(BackendServer server, String path) {
        return path.isEmpty() ? "" : "http://" + server.host + "/" + path;
    }

    private static String repairDate(JsonObject order) {
        return order.getAsJsonObject("RepairInfo").get("RepairDate").getAsString();
    }

    private static String serviceDate(JsonObject order) {
        return order.getAsJsonObject("ServiceInfo").get("ServiceDate").getAsString();
    }
}
