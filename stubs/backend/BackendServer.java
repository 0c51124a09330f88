// Stand-in for the app's backend (which can't be had): a small HTTP server on this machine that
// answers the endpoints the app calls (paths and bodies from app/ixretro/api and app/network/api),
// from what it is sent and what it holds in memory. BuildConfig.BASE_URL points the app at it.
// Seed it with seed(json) or, from the command line, with a JSON file (see the README).
package backend;

import com.google.gson.Gson;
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

    /** Managers by their JWT, staff settings by partner code, and the app configuration. */
    final Map<String, JsonObject> managersByToken = new ConcurrentHashMap<>();
    final Map<String, JsonObject> staffByCode = new ConcurrentHashMap<>();
    JsonObject metadata = new JsonObject();
    JsonObject translations = new JsonObject();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        route("GET", "/papi/v1/metadata", call -> ok(metadata));
        route("GET", "/papi/v1/translations", call -> ok(translations));
        route("GET", "/papi/v8/company_managers/settings", call -> {
            JsonObject manager = manager(call);
            return manager == null ? error(401, "Unauthorized") : ok(manager);
        });
        route("GET", "/papi/v5/settings", call -> {
            String code = call.header("X-Partner-Code");
            JsonObject staff = code == null ? null : staffByCode.get(code);
            return staff == null ? error(401, "Invalid partner code") : ok(staff);
        });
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
     * Adds data: {"managers": [user, ...]} (each a User with its "jwt"), {"staff": [{"code": ..,
     * "staff_user": StaffUser}, ...]}, {"metadata": AppMetaData}, {"translations": {...}}.
     */
    public BackendServer seed(JsonObject seed) {
        if (seed.has("managers")) {
            for (JsonElement manager : seed.getAsJsonArray("managers")) {
                managersByToken.put(manager.getAsJsonObject().get("jwt").getAsString(), manager.getAsJsonObject());
            }
        }
        if (seed.has("staff")) {
            for (JsonElement staff : seed.getAsJsonArray("staff")) {
                JsonObject entry = staff.getAsJsonObject();
                JsonObject user = entry.getAsJsonObject("staff_user");
                user.addProperty("staff_code", entry.get("code").getAsString());
                staffByCode.put(entry.get("code").getAsString(), user);
            }
        }
        if (seed.has("metadata")) {
            metadata = seed.getAsJsonObject("metadata");
        }
        if (seed.has("translations")) {
            translations = seed.getAsJsonObject("translations");
        }
        return this;
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** The manager whose JWT the request's Authorization header carries, or null. */
    JsonObject manager(Call call) {
        String auth = call.header("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? managersByToken.get(auth.substring(7)) : null;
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
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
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
