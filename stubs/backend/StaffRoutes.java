// Part of the backend stand-in (see BackendServer): the staff mode endpoints (AutoAcceptOrderApi on the orders base URL, the orders socket and the print pages).
package backend;

import com.google.gson.JsonObject;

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
    }
}
