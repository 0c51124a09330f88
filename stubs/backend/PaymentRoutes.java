// Part of the backend stand-in (see BackendServer): the receive-payment, QR and services endpoints (QrCodeService, PaymentLinkService, FavePay activation, cashback and deals setup).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class PaymentRoutes {
    private PaymentRoutes() {
    }

    static void install(BackendServer backend) {
        // the outlet's payment QR (an EltaVel): for its manager (Bearer jwt) or its staff (X-Partner-Code)
        backend.route("GET", "/papi/v7/qr_codes", call -> {
            JsonObject[] found = callersOutlet(backend, call, call.query.get("outlet_id"));
            if (found == null) {
                return backend.error(404, "Outlet not found");
            }
            JsonArray codes = found[2].has("qr_codes") ? found[2].getAsJsonArray("qr_codes") : new JsonArray();
            return codes.size() == 0 ? backend.error(404, "This outlet has no QR code yet") : backend.ok(codes.get(0));
        });
        // where the outlet's printable standee is: {"standee_url": ...}
        backend.route("GET", "/papi/v6/outlets/(\\d+)/starter_kit_infos/standee_url", call -> {
            JsonObject[] found = managersOutlet(backend, call, call.path[0]);
            if (found == null) {
                return backend.error(404, "Outlet not found");
            }
            if (!found[2].has("standee_url")) {
                return backend.error(404, "This outlet has no standee");
            }
            JsonObject standee = new JsonObject();
            standee.add("standee_url", found[2].get("standee_url"));
            return backend.ok(standee);
        });
        // the outlet's payment link ({"link": ...}), with the amount when one is asked for
        backend.route("GET", "/papi/v7/outlets/(\\d+)/payment_link", call -> {
            JsonObject[] found = managersOutlet(backend, call, call.path[0]);
            if (found == null || !found[1].get("id").getAsString().equals(call.query.get("company_id"))) {
                return backend.error(404, "Outlet not found");
            }
            if (!BackendServer.flag(found[2], "has_fave_payment") || !found[2].has("payment_link")) {
                return backend.error(422, "FavePay is not active at this outlet");
            }
            String link = found[2].get("payment_link").getAsString();
            String amount = call.query.get("amount");
            if (amount != null) {
                BigDecimal value = new BigDecimal(amount);
                if (value.signum() <= 0) {
                    return backend.error(422, "The amount must be more than 0");
                }
                link += "?amount=" + value.stripTrailingZeros().toPlainString();
            }
            JsonObject oneLink = new JsonObject();
            oneLink.addProperty("link", link);
            return backend.ok(oneLink);
        });
        // whether the manager's QR codes are DuitNow (RPP) codes
        backend.route("GET", "/papi/v1/rpp_qr_enabled", call -> {
            JsonObject manager = backend.manager(call);
            if (manager == null) {
                return backend.error(401, "Unauthorized");
            }
            boolean enabled = false;
            for (JsonObject outlet : outlets(manager)) {
                for (JsonElement code : outlet.has("qr_codes") ? outlet.getAsJsonArray("qr_codes") : new JsonArray()) {
                    enabled |= BackendServer.flag(code.getAsJsonObject(), "rpp_qr_enabled");
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("rpp_qr_enabled", enabled);
            return backend.ok(reply);
        });
        // FavePay activation of an outlet whose next step it is: the outlet takes payments afterwards
        backend.route("PUT", "/papi/v1/favepay/activate_favepay", call -> {
            JsonObject[] found = managersOutlet(backend, call, call.query.get("outlet_id"));
            if (found == null) {
                return backend.error(404, "Outlet not found");
            }
            JsonObject company = found[1], outlet = found[2];
            if (BackendServer.flag(outlet, "has_fave_payment")) {
                return backend.error(422, "FavePay is already active at this outlet");
            }
            outlet.addProperty("has_fave_payment", true);
            outlet.addProperty("can_receive_payment", true);
            outlet.addProperty("self_onboarding_status", BackendServer.flag(company, "has_valid_account") ? "completed" : "link_bank_account");
            company.addProperty("enabled", true);
            return backend.ok(BackendServer.user(found[0]));
        });
        // the cashback rates an outlet may offer: those of its manager's country
        backend.route("GET", "/papi/v7/outlets/(\\d+)/fave_payment_outlet_details/cashback_rates", call -> {
            JsonObject[] found = managersOutlet(backend, call, call.path[0]);
            if (found == null) {
                return backend.error(404, "Outlet not found");
            }
            JsonObject rates = new JsonObject();
            rates.add("cashback_rates", countryRates(backend, found[0]));
            return backend.ok(rates);
        });
        // sets an outlet's cashback rate (one of its country's rates); the outlet must take FavePay
        backend.route("PATCH", "/papi/v7/outlets/(\\d+)/fave_payment_outlet_details/cashback_rate", call -> {
            JsonObject[] found = managersOutlet(backend, call, call.path[0]);
            if (found == null) {
                return backend.error(404, "Outlet not found");
            }
            JsonObject outlet = found[2];
            if (!BackendServer.flag(outlet, "has_fave_payment")) {
                return backend.error(422, "FavePay is not active at this outlet");
            }
            String rate = call.query.get("cashback_rate");
            if (rate == null || !countryRates(backend, found[0]).contains(new com.google.gson.JsonPrimitive(Integer.parseInt(rate)))) {
                return backend.error(422, "This cashback rate is not offered");
            }
            if (!outlet.has("fave_payment_outlet_detail") || outlet.get("fave_payment_outlet_detail").isJsonNull()) {
                outlet.add("fave_payment_outlet_detail", new JsonObject());
            }
            outlet.getAsJsonObject("fave_payment_outlet_detail").addProperty("cashback_rate", Integer.parseInt(rate));
            outlet.addProperty("has_setup_cashback", true);
            return backend.ok(BackendServer.user(found[0]));
        });
        // the cities of a country, by its code: {"cities": [name, ...]}
        backend.route("GET", "/papi/v1/country/([^/]+)/cities", call -> {
            JsonObject cities = backend.data.getAsJsonObject("country_cities");
            String country = call.path[0].toLowerCase();
            if (cities == null || !cities.has(country)) {
                return backend.error(404, "No cities for " + call.path[0]);
            }
            JsonObject reply = new JsonObject();
            reply.add("cities", cities.get(country));
            return backend.ok(reply);
        });
        // a request to set up deals for a company: kept, and the company marked interested
        backend.route("PATCH", "/papi/v2/fave_deal/submit_deal_setup_request", call -> {
            JsonObject manager = backend.manager(call);
            if (manager == null) {
                return backend.error(401, "Unauthorized");
            }
            JsonObject company = null;
            for (JsonElement element : manager.getAsJsonArray("companies")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(AccountRoutes.string(call.body, "company_id"))) {
                    company = element.getAsJsonObject();
                }
            }
            if (company == null) {
                return backend.error(404, "Company not found");
            }
            for (String field : new String[] {"business_category", "location", "additional_details"}) {
                String value = AccountRoutes.string(call.body, field);
                if (value == null || value.trim().isEmpty()) {
                    return backend.error(422, "Please fill in " + field.replace('_', ' '));
                }
            }
            if (!backend.data.has("deal_setup_requests")) {
                backend.data.add("deal_setup_requests", new JsonArray());
            }
            backend.data.getAsJsonArray("deal_setup_requests").add(call.body);
            company.addProperty("deals_interest", true);
            for (JsonElement outlet : company.getAsJsonArray("outlets")) {
                outlet.getAsJsonObject().addProperty("fave_deals_interest", true);
            }
            return backend.ok(BackendServer.user(manager));
        });
    }

    /** The rates offered in the manager's country. */
    static JsonArray countryRates(BackendServer backend, JsonObject manager) {
        JsonObject rates = backend.data.has("cashback_rates") ? backend.data.getAsJsonObject("cashback_rates") : new JsonObject();
        String country = manager.get("country").getAsString();
        return rates.has(country) ? rates.getAsJsonArray(country) : new JsonArray();
    }

    static java.util.List<JsonObject> outlets(JsonObject manager) {
        java.util.List<JsonObject> outlets = new java.util.ArrayList<>();
        for (JsonElement company : manager.getAsJsonArray("companies")) {
            for (JsonElement outlet : company.getAsJsonObject().getAsJsonArray("outlets")) {
                outlets.add(outlet.getAsJsonObject());
            }
        }
        return outlets;
    }

    /** The outlet with this id when the caller's manager holds it, as {manager, company, outlet}, or null. */
    static JsonObject[] managersOutlet(BackendServer backend, BackendServer.Call call, String id) {
        JsonObject manager = backend.manager(call);
        JsonObject[] found = id == null || !id.matches("\\d+") ? null : backend.outlet(Integer.parseInt(id));
        return manager == null || found == null || found[0] != manager ? null : found;
    }

    /** The outlet with this id for its manager, or for staff whose partner code is the outlet's. */
    static JsonObject[] callersOutlet(BackendServer backend, BackendServer.Call call, String id) {
        JsonObject[] found = managersOutlet(backend, call, id);
        String code = call.header("X-Partner-Code");
        if (found == null && code != null && !code.isEmpty()) {
            found = backend.outletByPartnerCode(code);
            if (found != null && !found[2].get("id").getAsString().equals(id)) {
                found = null;
            }
        }
        return found;
    }
}
