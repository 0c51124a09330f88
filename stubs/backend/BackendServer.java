// Stand-in for the app's backend (which can't be had): a small HTTP server on this machine that
// answers the endpoints the app calls (paths and bodies from app/ixretro/api and app/network/api),
// from what it is sent and what it holds in memory. BuildConfig.BASE_URL points the app at it.
// Seed it with seed(json) or, from the command line, with a JSON file (see the README).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** A request as a handler sees it: the path's groups, the query, headers and the JSON body. */
    public static final class Call {
        public final String[] path;
        public final Map<String, String> query = new ConcurrentHashMap<>();
        public final HttpExchange exchange;
        public final JsonObject body;

        Call(HttpExchange exchange, Matcher matcher, JsonObject body) {
            this.exchange = exchange;
            this.body = body;
            path = new String[matcher.groupCount()];
            for (int i = 0; i < path.length; i++) {
                path[i] = matcher.group(i + 1);
            }
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** What a handler answers: a status and a JSON (or raw) body. */
    public static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    /** Everything the stand-in holds (the seed, then what the app changes): see seed(). */
    JsonObject data = new JsonObject();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        route("GET", "/papi/v1/metadata", call -> ok(data.get("metadata")));
        route("GET", "/papi/v1/translations", call -> ok(data.get("translations")));
        route("GET", "/papi/v8/company_managers/settings", call -> {
            JsonObject manager = manager(call);
            return manager == null ? error(401, "Unauthorized") : ok(user(manager));
        });
        route("GET", "/papi/v5/settings", call -> {
            JsonObject staff = staffSettings(call.header("X-Partner-Code"));
            return staff == null ? error(401, "Invalid partner code") : ok(staff);
        });
        AccountRoutes.install(this);
        HomeRoutes.install(this);
        PaymentRoutes.install(this);
        SetupRoutes.install(this);
        OutletRoutes.install(this);
        StaffRoutes.install(this);
    }

    /** The base URL the app's BuildConfig.BASE_URL is set to, e.g. http://127.0.0.1:8089/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Replaces what the stand-in holds with a copy of seed: {"managers": [user, ...]} (each a User
     * with its "jwt", its companies and their outlets), {"metadata": AppMetaData}, {"translations":
     * {...}}, and what the jobs' routes keep beside them.
     */
    public BackendServer seed(JsonObject seed) {
        data = seed.deepCopy();
        return this;
    }

    /** The managers the stand-in holds. */
    JsonArray managers() {
        return data.has("managers") ? data.getAsJsonArray("managers") : new JsonArray();
    }

    /** The outlet with this id, as {manager, company, outlet}, or null. */
    JsonObject[] outlet(int id) {
        for (JsonElement manager : managers()) {
            for (JsonElement company : manager.getAsJsonObject().getAsJsonArray("companies")) {
                for (JsonElement outlet : company.getAsJsonObject().getAsJsonArray("outlets")) {
                    if (outlet.getAsJsonObject().get("id").getAsInt() == id) {
                        return new JsonObject[] {manager.getAsJsonObject(), company.getAsJsonObject(), outlet.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    /** The outlet whose partner code (its auth_code) this is, as {manager, company, outlet}, or null. */
    JsonObject[] outletByPartnerCode(String code) {
        for (JsonElement manager : managers()) {
            for (JsonElement company : manager.getAsJsonObject().getAsJsonArray("companies")) {
                for (JsonElement outlet : company.getAsJsonObject().getAsJsonArray("outlets")) {
                    JsonElement authCode = outlet.getAsJsonObject().get("auth_code");
                    if (code != null && authCode != null && authCode.getAsString().equalsIgnoreCase(code)) {
                        return outlet(outlet.getAsJsonObject().get("id").getAsInt());
                    }
                }
            }
        }
        return null;
    }

    /**
     * The staff settings (a StaffUser) for a partner code: the outlet, its company and its
     * manager's city, and the outlet's staff switches ("auto_accept_order", "printing_enabled",
     * "require_cancellation_code"), or null for a code that no outlet has.
     */
    JsonObject staffSettings(String code) {
        JsonObject[] found = outletByPartnerCode(code);
        if (found == null) {
            return null;
        }
        JsonObject manager = found[0], company = found[1], outlet = found[2];
        JsonObject city = manager.getAsJsonObject("city");
        JsonObject settings = new JsonObject();
        settings.addProperty("auto_accept_order", flag(outlet, "auto_accept_order"));
        settings.addProperty("city_slug", city.get("slug").getAsString());
        settings.addProperty("country", manager.get("country").getAsString());
        JsonObject currency = new JsonObject();
        currency.addProperty("display", city.get("currency_display").getAsString());
        currency.addProperty("exponent", city.get("currency_exponent").getAsInt());
        settings.add("currency", currency);
        JsonObject features = new JsonObject();
        features.addProperty("alipay", false);
        features.addProperty("fave_payment", flag(outlet, "has_fave_payment"));
        JsonObject printing = new JsonObject();
        printing.addProperty("enabled", flag(outlet, "printing_enabled"));
        features.add("printing", printing);
        features.addProperty("voucher", false);
        settings.add("features", features);
        JsonObject staffOutlet = new JsonObject();
        staffOutlet.add("id", outlet.get("id"));
        staffOutlet.add("name", outlet.get("name"));
        staffOutlet.add("qr_url", outlet.get("qr_url"));
        staffOutlet.addProperty("can_receive_payment", flag(outlet, "can_receive_payment"));
        settings.add("outlet", staffOutlet);
        JsonObject profile = new JsonObject();
        profile.add("company_id", company.get("id"));
        profile.add("company_name", company.get("partner_name"));
        profile.add("logo_url", company.get("logo_url"));
        settings.add("profile", profile);
        settings.addProperty("require_cancellation_code", flag(outlet, "require_cancellation_code"));
        settings.addProperty("target_type", "Outlet");
        JsonObject staff = new JsonObject();
        staff.add("settings", settings);
        staff.addProperty("staff_code", code);
        return staff;
    }

    /** A manager as the app gets it (a User): what the stand-in holds, less the PIN. */
    static JsonObject user(JsonObject manager) {
        JsonObject user = manager.deepCopy();
        user.remove("pin");
        return user;
    }

    static boolean flag(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() && object.get(key).getAsBoolean();
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** The manager whose JWT the request's Authorization header carries, or null. */
    JsonObject manager(Call call) {
        String auth = call.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            for (JsonElement manager : managers()) {
                if (manager.getAsJsonObject().get("jwt").getAsString().equals(auth.substring(7))) {
                    return manager.getAsJsonObject();
                }
            }
        }
        return null;
    }

    Reply ok(Object body) {
        return new Reply(200, body instanceof String ? (String) body : gson.toJson(body));
    }

    Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return new Reply(status, gson.toJson(body));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply = null;
        try {
            String path = exchange.getRequestURI().getPath();
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                    reply = route.handler.handle(new Call(exchange, matcher, readBody(exchange)));
                    break;
                }
            }
            if (reply == null) {
                reply = error(404, "No such endpoint: " + exchange.getRequestMethod() + " " + path);
            }
        } catch (RuntimeException e) {
            reply = error(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.body.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        }
    }

    private static String decode(String text) {
        return java.net.URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** Runs the stand-in: BackendServer <port> [seed.json]. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(Integer.parseInt(args[0]));
        if (args.length > 1) {
            backend.seed(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8)).getAsJsonObject());
        }
        backend.start();
        System.out.println("Backend stand-in at " + backend.baseUrl());
    }
}
