// Part of the backend stand-in (see BackendServer): the staff mode endpoints (AutoAcceptOrderApi on the orders base URL, the orders socket and the print pages).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class StaffRoutes {
    private StaffRoutes() {
    }

    static void install(BackendServer backend) {
        // AutoAcceptOrderApi.setAutoAcceptOrder: the staff (by the partner code the app sends) turn
        // their outlet's auto-accept on or off; the reply is their staff settings, as they now stand
        backend.route("PUT", "/papi/v3/food_ordering/outlets/(\\d+)/auto_accept_order", call -> {
            String code = call.header("X-Partner-Code");
            JsonObject[] found = backend.outletByPartnerCode(code);
            if (found == null) {
                return backend.error(401, "Invalid partner code");
            }
            if (found[2].get("id").getAsInt() != Integer.parseInt(call.path[0])) {
                return backend.error(403, "Not this outlet's staff");
            }
            String value = call.query.get("auto_accept_order");
            if (!"true".equals(value) && !"false".equals(value)) {
                return backend.error(422, "auto_accept_order must be true or false");
            }
            found[2].addProperty("auto_accept_order", Boolean.parseBoolean(value));
            return backend.ok(backend.staffSettings(code));
        });

        OrdersSocket socket = new OrdersSocket(backend);
        // The table-ordering side, where customers order: {"outlet_id", "table", "items": [{"name",
        // "quantity", "price"}]}. The order is kept under "orders" and pushed to the outlet's
        // auto_print channel as a "created" event.
        backend.route("POST", "/api/v1/orders", call -> {
            JsonObject body = call.body;
            JsonObject[] found = body.has("outlet_id") ? backend.outlet(body.get("outlet_id").getAsInt()) : null;
            if (found == null) {
                return backend.error(404, "No such outlet");
            }
            if (!body.has("items") || body.getAsJsonArray("items").size() == 0) {
                return backend.error(422, "An order needs items");
            }
            JsonObject order;
            synchronized (backend) {
                JsonArray orders = orders(backend);
                order = body.deepCopy();
                order.addProperty("id", 1000 + orders.size() + 1);
                order.addProperty("event_id", UUID.randomUUID().toString());
                orders.add(order);
            }
            socket.push(order);
            return backend.ok(order);
        });
        // The order's print page (PrinterService.fetchPrintOrder): the receipt as HTML tables, one
        // row a line, as the app's TablePrinter prints them
        backend.route("GET", "/api/v1/orders/(\\d+)/print-order", call -> {
            JsonObject order = order(backend, Integer.parseInt(call.path[0]));
            return order == null ? backend.error(404, "No such order") : backend.ok(printPage(backend, order));
        });
        System.setProperty("ixretro.ordersUrl", backend.baseUrl());
        System.setProperty("ixretro.socketUrl", socket.url());
    }

    static JsonArray orders(BackendServer backend) {
        if (!backend.data.has("orders")) {
            backend.data.add("orders", new JsonArray());
        }
        return backend.data.getAsJsonArray("orders");
    }

    static JsonObject order(BackendServer backend, int id) {
        synchronized (backend) {
            for (JsonElement order : orders(backend)) {
                if (order.getAsJsonObject().get("id").getAsInt() == id) {
                    return order.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static String printPage(BackendServer backend, JsonObject order) {
        JsonObject[] found = backend.outlet(order.get("outlet_id").getAsInt());
        String currency = found[0].getAsJsonObject("city").get("currency_display").getAsString() + " ";
        StringBuilder page = new StringBuilder("<html><head></head><body>");
        page.append("<table><tbody><tr><td>").append(html(found[2].get("name").getAsString())).append("</td></tr></tbody></table>");
        page.append("<table><tbody><tr><td>Receipt ID</td><td>").append(order.get("id").getAsInt()).append("</td></tr>");
        page.append("<tr><td>Table Number</td><td>").append(order.has("table") ? html(order.get("table").getAsString()) : "-").append("</td></tr></tbody></table>");
        page.append("<table><tbody><tr><td><h2>Item</h2></td><td><h2>Qty</h2></td><td><h2>Sub Total</h2></td></tr>");
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            BigDecimal sub = item.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(item.get("quantity").getAsInt()));
            total = total.add(sub);
            page.append("<tr><td>").append(html(item.get("name").getAsString())).append("</td><td>").append(item.get("quantity").getAsInt())
                    .append("</td><td>").append(currency).append(sub.setScale(2)).append("</td></tr>");
        }
        page.append("</tbody></table><table><tbody><tr><td>Total</td><td>").append(currency).append(total.setScale(2)).append("</td></tr></tbody></table>");
        return page.append("</body></html>").toString();
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The orders server's socket, speaking the Phoenix channel protocol (messages are arrays:
     * [join_ref, ref, topic, event, payload]): heartbeats are answered, a join to an outlet's
     * "source:/outlets/<id>/auto_print" is accepted for outlets the stand-in holds (with the
     * orders after last_event_id sent as one "events" batch), and each new order is pushed to the
     * channels joined for its outlet as a "created" event.
     */
    static final class OrdersSocket extends WebSocketServer {
        private final BackendServer backend;
        private final Gson gson = new Gson();
        private final CountDownLatch started = new CountDownLatch(1);
        /** The joined channels: connection -> topic -> join_ref. */
        private final Map<WebSocket, Map<String, String>> joined = new ConcurrentHashMap<>();

        OrdersSocket(BackendServer backend) {
            super(new InetSocketAddress("127.0.0.1", 0));
            this.backend = backend;
            setDaemon(true);
            start();
            try {
                started.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }

        String url() {
            return "ws://127.0.0.1:" + getPort() + "/socket/websocket";
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket connection, ClientHandshake handshake) {
            joined.put(connection, new ConcurrentHashMap<>());
        }

        @Override
        public void onClose(WebSocket connection, int code, String reason, boolean remote) {
            joined.remove(connection);
        }

        @Override
        public void onError(WebSocket connection, Exception e) {
        }

        @Override
        public void onMessage(WebSocket connection, String text) {
            JsonArray message = JsonParser.parseString(text).getAsJsonArray();
            JsonElement joinRef = message.get(0), ref = message.get(1);
            String topic = message.get(2).getAsString(), event = message.get(3).getAsString();
            JsonObject payload = message.get(4).isJsonObject() ? message.get(4).getAsJsonObject() : new JsonObject();
            Map<String, String> channels = joined.get(connection);
            // A heartbeat gets an ok reply on whatever topic it arrives on, whereas Phoenix itself
            // treats "heartbeat" as a heartbeat only on the "phoenix" topic.
            if ("heartbeat".equals(event)) {
                reply(connection, joinRef, ref, topic, "ok", new JsonObject());
            } else if ("phx_join".equals(event)) {
                Integer outlet = outletOf(topic);
                if (outlet == null || backend.outlet(outlet) == null) {
                    JsonObject reason = new JsonObject();
                    reason.addProperty("reason", "unmatched topic");
                    reply(connection, joinRef, ref, topic, "error", reason);
                    return;
                }
                channels.put(topic, joinRef.getAsString());
                reply(connection, joinRef, ref, topic, "ok", new JsonObject());
                JsonElement last = payload.get("last_event_id");
                if (last != null && !last.isJsonNull()) {
                    JsonArray missed = new JsonArray();
                    boolean after = false;
                    synchronized (backend) {
                        for (JsonElement order : orders(backend)) {
                            if (after && order.getAsJsonObject().get("outlet_id").getAsInt() == outlet) {
                                missed.add(event(order.getAsJsonObject()));
                            }
                            after |= order.getAsJsonObject().get("event_id").getAsString().equals(last.getAsString());
                        }
                    }
                    if (missed.size() > 0) {
                        JsonObject batch = new JsonObject();
                        batch.add("messages", missed);
                        send(connection, joinRef, JsonNull.INSTANCE, topic, "events", batch);
                    }
                }
            } else if ("phx_leave".equals(event)) {
                channels.remove(topic);
                reply(connection, joinRef, ref, topic, "ok", new JsonObject());
            } else {
                // Any other event gets this error reply whether or not its topic was joined,
                // whereas Phoenix replies "unmatched topic" for a topic the socket has not joined
                // and hands events on a joined topic to that channel's own handler.
                JsonObject reason = new JsonObject();
                reason.addProperty("reason", "unknown event " + event);
                reply(connection, joinRef, ref, topic, "error", reason);
            }
        }

        /** Pushes a new order to the channels joined for its outlet. */
        void push(JsonObject order) {
            String topic = "source:/outlets/" + order.get("outlet_id").getAsInt() + "/auto_print";
            for (Map.Entry<WebSocket, Map<String, String>> connection : joined.entrySet()) {
                String joinRef = connection.getValue().get(topic);
                if (joinRef != null) {
                    send(connection.getKey(), new com.google.gson.JsonPrimitive(joinRef), JsonNull.INSTANCE, topic, "created", event(order));
                }
            }
        }

        /** A RelaymanMessage: {"id", "source", "data": FoodOrderingData}. */
        private JsonObject event(JsonObject order) {
            int outlet = order.get("outlet_id").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("action", "created");
            data.addProperty("order_id", order.get("id").getAsInt());
            data.addProperty("outlet_id", outlet);
            data.addProperty("tenant_id", String.valueOf(backend.outlet(outlet)[1].get("id").getAsInt()));
            data.addProperty("url", backend.baseUrl() + "api/v1/orders/" + order.get("id").getAsInt() + "/print-order");
            JsonObject message = new JsonObject();
            message.add("data", data);
            message.addProperty("id", order.get("event_id").getAsString());
            message.addProperty("source", "/outlets/" + outlet + "/auto_print");
            return message;
        }

        private static Integer outletOf(String topic) {
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("source:/outlets/(\\d+)/auto_print").matcher(topic);
            return matcher.matches() ? Integer.valueOf(matcher.group(1)) : null;
        }

        private void reply(WebSocket connection, JsonElement joinRef, JsonElement ref, String topic, String status, JsonObject response) {
            JsonObject payload = new JsonObject();
            payload.addProperty("status", status);
            payload.add("response", response);
            send(connection, joinRef, ref, topic, "phx_reply", payload);
        }

        private void send(WebSocket connection, JsonElement joinRef, JsonElement ref, String topic, String event, JsonObject payload) {
            JsonArray message = new JsonArray();
            message.add(joinRef);
            message.add(ref);
            message.add(topic);
            message.add(event);
            message.add(payload);
            if (connection.isOpen()) {
                connection.send(gson.toJson(message));
            }
        }
    }
}
