/*
 * Part of the backend stand-in (see BackendServer.java): the work-order paths WorkInfo, WorkStartEdit,
 * WorkFinishEdit, WorkFinishInfo, WorkMemoEdit, WorkDevList, WorkDevForm and WorkDevFormEdit
 * (shared/API.md §2).
 * An order's devices are the catalog's devices of its ZoneRoute. Each keeps its state for that order
 * in memory: DeviceWorkStatus, AuditCon and Answers (null until a form is stored), seeded from
 * "workDevices" (a line without ComponentID gives every device of the order its status). A form's
 * answers are stored by putting its Answers array into device(server, order, ComponentID);
 * WorkDevForm returns stored Answers as they are, and a blank form of the device's kind otherwise.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

final class WorkOrders {
    /** Device states that count as finished in WorkProcess. */
    static final List<String> FINISHED = List.of("已完成", "審核通過");
    /** WorkProcess entries in order: sensors, ventilation, drainage, by the devices' EquType. */
    static final List<List<String>> PROCESS = List.of(List.of("CO", "O2", "CH4", "TH"), List.of("FAN"), List.of("PUMP"));
    /** States in which the app offers to end the inspection. */
    static final List<String> FINISHABLE = List.of("執行中", "審核退回", "完工待審核");

    private WorkOrders() {
    }

    static void register(BackendServer server) {
        server.routes.put("InterAppIns/WorkInfo", (user, body) -> workInfo(server, order(server, user, body)));
        server.routes.put("InterAppIns/WorkStartEdit", (user, body) -> startEdit(server, order(server, user, body), body));
        server.routes.put("InterAppIns/WorkFinishEdit", (user, body) -> finishEdit(server, order(server, user, body), body));
        server.routes.put("InterAppIns/WorkFinishInfo", (user, body) -> finishInfo(server, order(server, user, body)));
        server.routes.put("InterAppIns/WorkMemoEdit", (user, body) -> memoEdit(server, order(server, user, body), body));
        server.routes.put("InterAppIns/WorkDevList", (user, body) -> devList(server, order(server, user, body)));
        server.routes.put("InterAppIns/WorkDevForm", (user, body) -> devForm(server, order(server, user, body), body));
        server.routes.put("InterAppIns/WorkDevFormEdit", (user, body) -> formEdit(server, user, body));
    }

    /** The body's work order, which must be one of the user's. */
    static JsonObject order(BackendServer server, JsonObject user, JsonElement body) {
        String code = body.getAsJsonObject().get("WorkCode").getAsString();
        for (JsonElement order : server.state.getAsJsonArray("workOrders")) {
            JsonObject o = order.getAsJsonObject();
            if (!o.get("WorkCode").getAsString().equals(code)) continue;
            if (!o.getAsJsonArray("Workers").contains(user.get("UserID"))) throw new BackendServer.Refused(403, "Not your work order");
            return o;
        }
        throw new BackendServer.Refused(404, "No such work order: " + code);
    }

    /** The order's devices with their state for it, made from the seed on first use. */
    static JsonArray devices(BackendServer server, JsonObject order) {
        if (order.has("Devices")) return order.getAsJsonArray("Devices");
        String code = order.get("WorkCode").getAsString();
        JsonArray devices = new JsonArray();
        for (JsonElement catalog : server.state.getAsJsonArray("devices")) {
            if (!catalog.getAsJsonObject().get("ZoneRoute").equals(order.get("ZoneRoute"))) continue;
            JsonObject device = catalog.getAsJsonObject().deepCopy();
            device.add("AuditCon", JsonNull.INSTANCE);
            device.add("Answers", JsonNull.INSTANCE);
            for (JsonElement seed : server.state.getAsJsonArray("workDevices")) {
                JsonObject s = seed.getAsJsonObject();
                if (s.get("WorkCode").getAsString().equals(code) && !s.has("ComponentID")) device.add("DeviceWorkStatus", s.get("DeviceWorkStatus"));
            }
            for (JsonElement seed : server.state.getAsJsonArray("workDevices")) {
                JsonObject s = seed.getAsJsonObject();
                if (s.get("WorkCode").getAsString().equals(code) && s.has("ComponentID") && s.get("ComponentID").equals(device.get("ComponentID"))) {
                    for (String key : new String[]{"DeviceWorkStatus", "AuditCon", "Answers"}) {
                        if (s.has(key)) device.add(key, s.get(key).deepCopy());
                    }
                }
            }
            devices.add(device);
        }
        order.add("Devices", devices);
        return devices;
    }

    /** One device of the order, whose state may be changed in place. */
    static JsonObject device(BackendServer server, JsonObject order, String componentId) {
        for (JsonElement device : devices(server, order)) {
            if (device.getAsJsonObject().get("ComponentID").getAsString().equals(componentId)) return device.getAsJsonObject();
        }
        throw new BackendServer.Refused(404, "No such device in this work order: " + componentId);
    }

    private static JsonObject workInfo(BackendServer server, JsonObject order) {
        JsonObject reply = BackendServer.pick(order, "WorkCode", "WorkState", "Zone", "ZoneRoute", "Date", "Review");
        reply.add("UserName", server.workerNames(order));
        JsonArray process = new JsonArray();
        for (List<String> types : PROCESS) {
            int finish = 0;
            int undone = 0;
            for (JsonElement device : devices(server, order)) {
                JsonObject d = device.getAsJsonObject();
                if (!types.contains(d.get("EquType").getAsString())) continue;
                if (FINISHED.contains(d.get("DeviceWorkStatus").getAsString())) finish++;
                else undone++;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("Finish", finish);
            counts.addProperty("Undone", undone);
            process.add(counts);
        }
        reply.add("WorkProcess", process);
        return reply;
    }

    /** Refuses an entrance that is not on the order's route. */
    private static void checkEntrance(BackendServer server, JsonObject order, String entrance) {
        for (JsonElement route : server.state.getAsJsonArray("routeEntrances")) {
            JsonObject r = route.getAsJsonObject();
            if (r.get("ZoneRoute").equals(order.get("ZoneRoute")) && r.getAsJsonArray("EntranceNo").contains(new JsonPrimitive(entrance))) return;
        }
        throw new BackendServer.Refused(400, "Entrance " + entrance + " is not on route " + order.get("ZoneRoute").getAsString());
    }

    /** Punch in at an entrance of the route: 待執行 → 執行中. */
    private static JsonObject startEdit(BackendServer server, JsonObject order, JsonElement body) {
        if (!order.get("WorkState").getAsString().equals("待執行")) throw new BackendServer.Refused(409, "The work order is not waiting to start");
        checkEntrance(server, order, body.getAsJsonObject().get("EntranceNo").getAsString());
        order.addProperty("WorkState", "執行中");
        return BackendServer.message(200, "OK");
    }

    /** Punch out at an entrance of the route, or resubmit a returned order with no entrance: → 完工待審核. */
    private static JsonObject finishEdit(BackendServer server, JsonObject order, JsonElement body) {
        String state = order.get("WorkState").getAsString();
        String entrance = body.getAsJsonObject().get("EntranceNo").getAsString();
        if (!FINISHABLE.contains(state)) throw new BackendServer.Refused(409, "The work order can't be finished in state " + state);
        if (!(entrance.isEmpty() && state.equals("審核退回"))) checkEntrance(server, order, entrance);
        order.addProperty("WorkState", "完工待審核");
        return BackendServer.message(200, "OK");
    }

    /** The order's memo and photo, made from the seed on first use. */
    private static JsonObject memo(BackendServer server, JsonObject order) {
        if (order.has("WorkMemoInfo")) return order.getAsJsonObject("WorkMemoInfo");
        JsonObject memo = new JsonObject();
        memo.add("Memo", JsonNull.INSTANCE);
        memo.addProperty("Photo", "");
        for (JsonElement seed : server.state.getAsJsonArray("workMemos")) {
            if (seed.getAsJsonObject().get("WorkCode").equals(order.get("WorkCode"))) {
                memo.add("Memo", seed.getAsJsonObject().get("Memo"));
                memo.add("Photo", seed.getAsJsonObject().get("Photo"));
            }
        }
        order.add("WorkMemoInfo", memo);
        return memo;
    }

    private static JsonObject finishInfo(BackendServer server, JsonObject order) {
        JsonObject reply = new JsonObject();
        reply.add("WorkMemoInfo", memo(server, order).deepCopy());
        return reply;
    }

    /** Stores the memo and the photo (a JSON null photo is stored as no photo, ""). */
    private static JsonObject memoEdit(BackendServer server, JsonObject order, JsonElement body) {
        JsonObject memo = memo(server, order);
        JsonObject edit = body.getAsJsonObject();
        memo.add("Memo", edit.get("Memo"));
        memo.addProperty("Photo", edit.get("Photo").isJsonNull() ? "" : edit.get("Photo").getAsString());
        return BackendServer.message(200, "OK");
    }

    private static JsonObject devList(BackendServer server, JsonObject order) {
        JsonArray data = new JsonArray();
        for (JsonElement device : devices(server, order)) {
            JsonObject d = device.getAsJsonObject();
            JsonObject item = BackendServer.pick(d, "ComponentID", "EquName", "DeviceWorkStatus", "Location", "LocationForm", "ZoneRoute");
            item.add("EquId", d.get("ComponentID"));
            data.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    /**
     * The device's info and form, both at the top level and as data[0]; for a sensor, data goes on
     * with the other sensors of its location. The first open of an unscanned device marks it 未完成.
     */
    private static JsonObject devForm(BackendServer server, JsonObject order, JsonElement body) {
        JsonObject device = device(server, order, body.getAsJsonObject().get("ComponentID").getAsString());
        if (device.get("DeviceWorkStatus").getAsString().equals("未掃描")) device.addProperty("DeviceWorkStatus", "未完成");
        JsonObject reply = form(server, device);
        JsonArray data = new JsonArray();
        data.add(form(server, device));
        if (PROCESS.get(0).contains(device.get("EquType").getAsString())) {
            for (JsonElement other : devices(server, order)) {
                JsonObject o = other.getAsJsonObject();
                if (o != device && o.get("Location").equals(device.get("Location")) && PROCESS.get(0).contains(o.get("EquType").getAsString())) {
                    data.add(form(server, o));
                }
            }
        }
        reply.add("data", data);
        return reply;
    }

    private static JsonObject form(BackendServer server, JsonObject device) {
        JsonObject info = BackendServer.pick(device, "ComponentID", "EquName", "Location", "LocationForm", "DeviceWorkStatus", "AuditCon");
        JsonArray questions = new JsonArray();
        JsonArray blank = new JsonArray();
        for (JsonElement line : server.state.getAsJsonArray("formQuestions")) {
            JsonObject q = line.getAsJsonObject();
            if (!q.get("EquType").equals(device.get("EquType"))) continue;
            questions.add(BackendServer.pick(q, "QNum", "QTitle", "Qquotes"));
            JsonObject answer = new JsonObject();
            answer.addProperty("ANum", q.get("QNum").getAsString());
            answer.add("Answer", JsonNull.INSTANCE);
            answer.add("Status", JsonNull.INSTANCE);
            JsonArray quotes = new JsonArray();
            for (int i = 0; i < q.get("Aquotes").getAsInt(); i++) quotes.add(JsonNull.INSTANCE);
            answer.add("Aquotes", quotes);
            answer.add("Photo", JsonNull.INSTANCE);
            blank.add(answer);
        }
        JsonObject form = new JsonObject();
        form.add("Questions", questions);
        form.add("Answers", device.get("Answers").isJsonNull() ? blank : device.get("Answers").deepCopy());
        JsonObject reply = new JsonObject();
        reply.add("WorkDevInfo", info);
        reply.add("WorkDevForm", form);
        return reply;
    }

    /**
     * Stores the answers of each element ({WorkCode, ComponentID, WorkDevForm: {Answers}}) and marks
     * its device 已完成. A Status sent as text ("V") is stored as a number, and keys the forms read
     * back are stored as null where an answer leaves them out.
     */
    private static JsonObject formEdit(BackendServer server, JsonObject user, JsonElement body) {
        for (JsonElement element : body.getAsJsonArray()) {
            JsonObject edit = element.getAsJsonObject();
            JsonObject device = device(server, order(server, user, edit), edit.get("ComponentID").getAsString());
            JsonArray answers = edit.getAsJsonObject("WorkDevForm").getAsJsonArray("Answers").deepCopy();
            for (JsonElement answer : answers) {
                JsonObject a = answer.getAsJsonObject();
                for (String key : new String[]{"Answer", "Status", "Aquotes", "Photo"}) {
                    if (!a.has(key)) a.add(key, JsonNull.INSTANCE);
                }
                if (!a.get("Status").isJsonNull()) a.addProperty("Status", a.get("Status").getAsInt());
            }
            device.add("Answers", answers);
            device.addProperty("DeviceWorkStatus", "已完成");
        }
        return BackendServer.message(200, "OK");
    }
}
