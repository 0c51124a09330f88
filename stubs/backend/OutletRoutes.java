// Part of the backend stand-in (see BackendServer): the outlet code and cancellation-code endpoints (CancellationAccessService).
// The codes are kept under the top-level "cancellation_accesses" (each with its "outlet_id"); whether an
// outlet requires one is its "require_cancellation_code".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

final class OutletRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private OutletRoutes() {
    }

    static void install(BackendServer backend) {
        backend.route("GET", "/papi/v1/cancellation_accesses", call -> {
            JsonObject outlet = ownOutlet(backend, call);
            return outlet == null ? backend.error(404, "Outlet not found") : backend.ok(profile(backend, outlet));
        });
        backend.route("GET", "/papi/v1/cancellation_accesses/generate_code", call -> {
            JsonObject outlet = ownOutlet(backend, call);
            if (outlet == null) {
                return backend.error(404, "Outlet not found");
            }
            JsonObject code = new JsonObject();
            code.addProperty("code", newCode(backend, outlet.get("id").getAsInt()));
            return backend.ok(code);
        });
        // turning the requirement off takes the manager's PIN
        backend.route("PUT", "/papi/v1/cancellation_accesses/toggle_cancellation_code_management", call -> {
            JsonObject outlet = ownOutlet(backend, call);
            if (outlet == null) {
                return backend.error(404, "Outlet not found");
            }
            boolean require = Boolean.parseBoolean(call.query.get("require_cancellation_code"));
            if (!require && !backend.manager(call).get("pin").getAsString().equals(call.query.get("pin_number"))) {
                return backend.error(422, "Invalid PIN");
            }
            outlet.addProperty("require_cancellation_code", require);
            return backend.ok(profile(backend, outlet));
        });
        backend.route("POST", "/papi/v1/cancellation_accesses", call -> {
            JsonObject outlet = ownOutlet(backend, call);
            if (outlet == null) {
                return backend.error(404, "Outlet not found");
            }
            int outletId = outlet.get("id").getAsInt();
            String problem = check(backend, outletId, -1, call.query.get("staff_name"), call.query.get("code"));
            if (problem != null) {
                return backend.error(422, problem);
            }
            int id = 0;
            for (JsonElement access : accesses(backend)) {
                id = Math.max(id, access.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject access = new JsonObject();
            access.addProperty("id", id + 1);
            access.addProperty("outlet_id", outletId);
            access.addProperty("admin", false);
            access.addProperty("staff_name", call.query.get("staff_name").trim());
            access.addProperty("code", call.query.get("code"));
            access.addProperty("enabled", !"false".equals(call.query.get("enabled")));
            accesses(backend).add(access);
            return backend.ok(profile(backend, outlet));
        });
        // an update with only "enabled" (setCancellationAccessEnabled) keeps the name and code
        backend.route("PUT", "/papi/v1/cancellation_accesses/(\\d+)", call -> {
            JsonObject outlet = ownOutlet(backend, call);
            JsonObject access = outlet == null ? null : access(backend, outlet, Integer.parseInt(call.path[0]));
            if (access == null) {
                return backend.error(404, "Cancellation code not found");
            }
            String name = call.query.containsKey("staff_name") ? call.query.get("staff_name") : access.get("staff_name").getAsString();
            String code = call.query.containsKey("code") ? call.query.get("code") : access.get("code").getAsString();
            String problem = check(backend, outlet.get("id").getAsInt(), access.get("id").getAsInt(), name, code);
            if (problem != null) {
                return backend.error(422, problem);
            }
            access.addProperty("staff_name", name.trim());
            access.addProperty("code", code);
            if (call.query.containsKey("enabled")) {
                access.addProperty("enabled", Boolean.parseBoolean(call.query.get("enabled")));
            }
            return backend.ok(profile(backend, outlet));
        });
        backend.route("DELETE", "/papi/v1/cancellation_accesses/(\\d+)", call -> {
            JsonObject outlet = ownOutlet(backend, call);
            JsonObject access = outlet == null ? null : access(backend, outlet, Integer.parseInt(call.path[0]));
            if (access == null) {
                return backend.error(404, "Cancellation code not found");
            }
            if (BackendServer.flag(access, "admin")) {
                return backend.error(422, "A manager's code cannot be deleted");
            }
            accesses(backend).remove(access);
            return backend.ok(profile(backend, outlet));
        });
        // a new partner (staff login) code for the outlet, unlike any other outlet's
        backend.route("PUT", "/papi/v8/outlets/(\\d+)/reset_mobile_access", call -> {
            JsonObject[] found = backend.outlet(Integer.parseInt(call.path[0]));
            if (found == null || found[0] != backend.manager(call)) {
                return backend.error(404, "Outlet not found");
            }
            String code;
            do {
                code = String.format("%06d", RANDOM.nextInt(1000000));
            } while (backend.outletByPartnerCode(code) != null || code.equals(found[2].get("auth_code").getAsString()));
            found[2].addProperty("auth_code", code);
            found[2].addProperty("auth_code_updated_at",
                    OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx")));
            return backend.ok(found[2]);
        });
    }

    /** The outlet the query's outlet_id names, when it is the signed-in manager's; else null. */
    private static JsonObject ownOutlet(BackendServer backend, BackendServer.Call call) {
        String id = call.query.get("outlet_id");
        JsonObject[] found = id == null || !id.matches("\\d+") ? null : backend.outlet(Integer.parseInt(id));
        return found == null || found[0] != backend.manager(call) ? null : found[2];
    }

    private static JsonArray accesses(BackendServer backend) {
        if (!backend.data.has("cancellation_accesses")) {
            backend.data.add("cancellation_accesses", new JsonArray());
        }
        return backend.data.getAsJsonArray("cancellation_accesses");
    }

    private static JsonObject access(BackendServer backend, JsonObject outlet, int id) {
        for (JsonElement element : accesses(backend)) {
            JsonObject access = element.getAsJsonObject();
            if (access.get("id").getAsInt() == id && access.get("outlet_id").getAsInt() == outlet.get("id").getAsInt()) {
                return access;
            }
        }
        return null;
    }

    /** A CancellationProfile: whether the outlet requires a code, and its codes. */
    private static JsonObject profile(BackendServer backend, JsonObject outlet) {
        JsonArray list = new JsonArray();
        for (JsonElement element : accesses(backend)) {
            if (element.getAsJsonObject().get("outlet_id").getAsInt() == outlet.get("id").getAsInt()) {
                JsonObject access = element.getAsJsonObject().deepCopy();
                access.remove("outlet_id");
                list.add(access);
            }
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("require_cancellation_code", BackendServer.flag(outlet, "require_cancellation_code"));
        profile.add("cancellation_accesses", list);
        return profile;
    }

    /** What is wrong with a name and code for an outlet's code (other than the one with this id), or null. */
    private static String check(BackendServer backend, int outletId, int id, String name, String code) {
        if (name == null || name.trim().isEmpty()) {
            return "Name can't be blank";
        }
        if (code == null || !code.matches("\\d{6}")) {
            return "Code must be 6 digits";
        }
        for (JsonElement element : accesses(backend)) {
            JsonObject access = element.getAsJsonObject();
            if (access.get("outlet_id").getAsInt() == outletId && access.get("id").getAsInt() != id && access.get("code").getAsString().equals(code)) {
                return "Code has already been taken";
            }
        }
        return null;
    }

    /** A 6-digit code that none of the outlet's cancellation codes has. */
    private static String newCode(BackendServer backend, int outletId) {
        while (true) {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            if (check(backend, outletId, -1, "-", code) == null) {
                return code;
            }
        }
    }
}
