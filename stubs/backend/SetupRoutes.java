// Part of the backend stand-in (see BackendServer): the e-card and business-setup endpoints (EcardService, BusinessSetupService's bank and starter-kit calls, PlacesService).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.UUID;

final class SetupRoutes {
    private SetupRoutes() {
    }

    static void install(BackendServer backend) {
        // E-cards: the preset of the manager's country ("e_card_presets" in the seed), prices
        // checked against it, the created e-cards kept in the company's "e_cards".
        backend.route("GET", "/papi/v1/e_cards/presets", call -> {
            JsonObject[] found = company(backend, call, call.query.get("company_id"));
            if (found == null) {
                return backend.error(404, "Company not found");
            }
            JsonObject body = new JsonObject();
            body.add("e_card_preset", preset(backend, found[0]));
            return backend.ok(body);
        });
        backend.route("GET", "/papi/v1/e_cards/calculate", call -> {
            JsonObject[] found = company(backend, call, call.query.get("company_id"));
            if (found == null) {
                return backend.error(404, "Company not found");
            }
            JsonObject eCard = calculate(backend, found[0], number(call.query.get("original_price")), number(call.query.get("selling_price")));
            if (eCard.has("error")) {
                return backend.error(422, eCard.get("error").getAsString());
            }
            JsonObject body = new JsonObject();
            body.add("e_card", eCard);
            return backend.ok(body);
        });
        backend.route("POST", "/papi/v1/e_cards", call -> {
            JsonObject[] found = company(backend, call, call.body.has("company_id") ? call.body.get("company_id").getAsString() : null);
            if (found == null) {
                return backend.error(404, "Company not found");
            }
            JsonObject eCard = calculate(backend, found[0], number(string(call.body, "original_price")), number(string(call.body, "selling_price")));
            if (eCard.has("error")) {
                return backend.error(422, eCard.get("error").getAsString());
            }
            JsonObject company = found[1];
            if (!company.has("e_cards")) {
                company.add("e_cards", new JsonArray());
            }
            eCard.addProperty("id", company.getAsJsonArray("e_cards").size() + 1);
            company.getAsJsonArray("e_cards").add(eCard);
            company.addProperty("has_e_cards", true);
            JsonObject body = new JsonObject();
            body.add("e_card", eCard);
            return backend.ok(body);
        });

        // Business setup: the banks of the manager's country ("bank_infos" in the seed), the
        // business info and starter-kit claim kept on the outlet, whose self-onboarding moves on.
        backend.route("GET", "/papi/v6/bank_infos", call -> {
            JsonObject manager = backend.manager(call);
            if (manager == null) {
                return backend.error(401, "Unauthorized");
            }
            return backend.ok(banks(backend, manager));
        });
        backend.route("POST", "/papi/v9/companies/(\\d+)/accounts/add_business_info", call -> {
            JsonObject[] found = company(backend, call, call.path[0]);
            if (found == null) {
                return backend.error(404, "Company not found");
            }
            JsonObject outlet = outletOf(found[1], call.body);
            if (outlet == null) {
                return backend.error(404, "Outlet not found");
            }
            for (String key : new String[] {"bank_account_number", "bank_account_name", "email", "phone", "gst_registered_name",
                    "business_registration_number", "outlet_name", "outlet_address"}) {
                if (string(call.body, key).trim().isEmpty()) {
                    return backend.error(422, key.replace('_', ' ') + " can't be blank");
                }
            }
            JsonObject bank = null;
            for (JsonElement each : banks(backend, found[0])) {
                if (call.body.has("bank_info_id") && each.getAsJsonObject().get("id").getAsInt() == call.body.get("bank_info_id").getAsInt()) {
                    bank = each.getAsJsonObject();
                }
            }
            if (bank == null) {
                return backend.error(422, "Please choose a bank");
            }
            String account = string(call.body, "bank_account_number");
            int length = bank.get("account_number_length").getAsInt();
            if (!account.matches("\\d+") || length > 0 && account.length() != length) {
                return backend.error(422, "The account number must be " + length + " digits");
            }
            JsonObject info = call.body.deepCopy();
            info.addProperty("bank_name", bank.get("name").getAsString());
            outlet.add("business_info", info);
            outlet.add("name", call.body.get("outlet_name"));
            outlet.add("address", call.body.get("outlet_address"));
            outlet.add("latitude", call.body.get("address_latitude"));
            outlet.add("longitude", call.body.get("address_longitude"));
            found[1].addProperty("has_valid_account", true);
            if ("link_bank_account".equals(string(outlet, "self_onboarding_status"))) {
                outlet.addProperty("self_onboarding_status", "starter_kit");
            }
            return backend.ok(BackendServer.user(found[0]));
        });
        backend.route("PATCH", "/papi/v8/companies/(\\d+)/company_profiles/claim_starter_kit", call -> {
            JsonObject[] found = company(backend, call, call.path[0]);
            if (found == null) {
                return backend.error(404, "Company not found");
            }
            JsonObject outlet = outletOf(found[1], call.body);
            if (outlet == null) {
                return backend.error(404, "Outlet not found");
            }
            for (String key : new String[] {"delivery_address", "recipient_name", "recipient_phone_number"}) {
                if (string(call.body, key).trim().isEmpty()) {
                    return backend.error(422, key.replace('_', ' ') + " can't be blank");
                }
            }
            outlet.add("starter_kit", call.body.deepCopy());
            if ("starter_kit".equals(string(outlet, "self_onboarding_status"))) {
                outlet.addProperty("self_onboarding_status", "completed");
            }
            return backend.ok(BackendServer.user(found[0]));
        });

        // Places ("places" in the seed, each with its city): the autocomplete hands each place
        // out with a session token that its details then ask for.
        backend.route("GET", "/api/fave/v3/cities/([^/]+)/places/autocomplete", call -> {
            String query = call.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            JsonArray places = new JsonArray();
            if (!query.isEmpty()) {
                for (JsonElement each : places(backend)) {
                    JsonObject place = each.getAsJsonObject();
                    if (string(place, "city_slug").equals(call.path[0]) && (string(place, "name") + " " + string(place, "description"))
                            .toLowerCase(Locale.ROOT).contains(query)) {
                        String token = UUID.randomUUID().toString();
                        sessions(backend).add(token);
                        JsonObject found = new JsonObject();
                        found.addProperty("access_token", token);
                        found.add("description", place.get("description"));
                        found.add("name", place.get("name"));
                        found.add("place_id", place.get("place_id"));
                        places.add(found);
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.add("places", places);
            return backend.ok(body);
        });
        backend.route("GET", "/api/fave/v3/places/details", call -> {
            if (!sessions(backend).contains(new com.google.gson.JsonPrimitive(call.query.getOrDefault("access_token", "")))) {
                return backend.error(401, "Invalid access token");
            }
            for (JsonElement each : places(backend)) {
                JsonObject place = each.getAsJsonObject();
                if (string(place, "place_id").equals(call.query.get("place_id"))) {
                    JsonObject body = new JsonObject();
                    body.add("latitude", place.get("latitude"));
                    body.add("longitude", place.get("longitude"));
                    return backend.ok(body);
                }
            }
            return backend.error(404, "Place not found");
        });
        backend.route("GET", "/papi/v6/get_geo_location", call -> {
            String address = call.query.getOrDefault("address", "").trim().toLowerCase(Locale.ROOT);
            JsonObject body = new JsonObject();
            for (JsonElement each : places(backend)) {
                JsonObject place = each.getAsJsonObject();
                if (!address.isEmpty() && (string(place, "description").toLowerCase(Locale.ROOT).contains(address)
                        || address.contains(string(place, "name").toLowerCase(Locale.ROOT)))) {
                    body.add("lat", place.get("latitude"));
                    body.add("long", place.get("longitude"));
                    body.addProperty("status", true);
                    body.addProperty("error", "");
                    return backend.ok(body);
                }
            }
            return backend.error(404, "Address not found");
        });
    }

    /** The signed-in manager's company with this id, as {manager, company}, or null. */
    private static JsonObject[] company(BackendServer backend, BackendServer.Call call, String id) {
        JsonObject manager = backend.manager(call);
        if (manager == null || id == null) {
            return null;
        }
        for (JsonElement company : manager.getAsJsonArray("companies")) {
            if (company.getAsJsonObject().get("id").getAsString().equals(id)) {
                return new JsonObject[] {manager, company.getAsJsonObject()};
            }
        }
        return null;
    }

    /** The company's outlet the body's "outlet_id" names, or null. */
    private static JsonObject outletOf(JsonObject company, JsonObject body) {
        for (JsonElement outlet : company.getAsJsonArray("outlets")) {
            if (body.has("outlet_id") && outlet.getAsJsonObject().get("id").getAsInt() == body.get("outlet_id").getAsInt()) {
                return outlet.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject preset(BackendServer backend, JsonObject manager) {
        return backend.data.getAsJsonObject("e_card_presets").getAsJsonObject(manager.get("country").getAsString());
    }

    /**
     * The e-card the prices make under the preset: the discount rate, the commission, GST and
     * what the merchant takes back from the selling price; or {"error": ...} for prices off it.
     */
    private static JsonObject calculate(BackendServer backend, JsonObject manager, int original, int selling) {
        JsonObject preset = preset(backend, manager);
        JsonObject eCard = new JsonObject();
        int lower = preset.get("lower_price_limit").getAsInt(), upper = preset.get("upper_price_limit").getAsInt();
        if (original < lower || original > upper || (original - lower) % preset.get("price_incremental").getAsInt() != 0) {
            eCard.addProperty("error", "The original price must be a step between " + lower + " and " + upper);
            return eCard;
        }
        int discount = Math.round((original - selling) * 100f / original);
        if (selling <= 0 || discount < preset.get("min_discount_rate").getAsInt() || discount > preset.get("max_discount_rate").getAsInt()) {
            eCard.addProperty("error", "The discount must be between " + preset.get("min_discount_rate").getAsInt() + "% and "
                    + preset.get("max_discount_rate").getAsInt() + "%");
            return eCard;
        }
        boolean commissionEnabled = preset.get("commission_enabled").getAsBoolean();
        int commission = commissionEnabled ? preset.get("commission").getAsInt() : 0;
        int gst = preset.get("gst").getAsInt();
        float fee = selling * commission / 100f;
        // Malaysia's merchants pay the commission alone, elsewhere GST on it too
        float takeback = selling - fee - ("MY".equals(manager.get("country").getAsString()) ? 0 : fee * gst / 100f);
        eCard.addProperty("commission_rate_percent", commission);
        eCard.addProperty("discount_rate", discount);
        eCard.addProperty("gst", gst);
        eCard.addProperty("original_price", original);
        eCard.addProperty("selling_price", selling);
        eCard.addProperty("takeback_profit", String.format(Locale.ROOT, "%.2f", takeback));
        return eCard;
    }

    private static JsonArray banks(BackendServer backend, JsonObject manager) {
        JsonObject banks = backend.data.getAsJsonObject("bank_infos");
        String country = manager.get("country").getAsString();
        return banks != null && banks.has(country) ? banks.getAsJsonArray(country) : new JsonArray();
    }

    private static JsonArray places(BackendServer backend) {
        return backend.data.has("places") ? backend.data.getAsJsonArray("places") : new JsonArray();
    }

    private static JsonArray sessions(BackendServer backend) {
        if (!backend.data.has("place_sessions")) {
            backend.data.add("place_sessions", new JsonArray());
        }
        return backend.data.getAsJsonArray("place_sessions");
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
