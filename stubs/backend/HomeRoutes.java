// Part of the backend stand-in (see BackendServer): the home dashboard, statements, bank accounts and reports endpoints (RevenueService, IxreTroBannerService, ReviewService, FeedService, DocumentService.getDocumentLinks, StatementService, ReportService).
// What they read beside the managers: "transactions" (outlet_id, amount_cents, created_at), "banners"
// and "reviews" and "feed_posts" (each with its company_id), "rpp_documents" (per company_id),
// "finance_accounts" (id, company_id, bank_name, bank_account_number, outlet_ids), "statements"
// (id, company_id, outlet_id, finance_account_id, journal_id, reference_no, issued_date, amount,
// period, transaction_count); what they keep: "sent_statements", "sent_reports".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void install(BackendServer backend) {
        // today's and yesterday's takings of the outlets asked for (ids the stand-in lacks add nothing)
        backend.route("GET", "/papi/v1/revenues/revenue_summary", call -> {
            JsonObject manager = backend.manager(call);
            if (manager == null) {
                return backend.error(401, "Unauthorized");
            }
            Set<Integer> outlets = new HashSet<>();
            String ids = call.query.getOrDefault("outlet_ids", "");
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    JsonObject[] found = backend.outlet(Integer.parseInt(id.trim()));
                    if (found != null && found[0] == manager) {
                        outlets.add(Integer.parseInt(id.trim()));
                    }
                }
            }
            LocalDate today = LocalDate.now();
            JsonObject summary = new JsonObject();
            summary.add("today", revenue(backend, manager, outlets, today));
            summary.add("yesterday", revenue(backend, manager, outlets, today.minusDays(1)));
            return backend.ok(summary);
        });
        backend.route("GET", "/papi/v6/ixretro_app_banners", call -> {
            JsonObject banners = new JsonObject();
            banners.add("ixretro_app_banners", ofCompany(backend, "banners", call.query.get("company_id")));
            return backend.ok(banners);
        });
        // the company's ratings: the average, this week's average, the five latest reviews, the count
        backend.route("GET", "/papi/v6/reviews/summary", call -> {
            JsonArray reviews = ofCompany(backend, "reviews", call.query.get("company_id"));
            java.util.List<JsonObject> latest = new java.util.ArrayList<>();
            double sum = 0, weekSum = 0;
            int weekCount = 0;
            OffsetDateTime weekAgo = OffsetDateTime.now().minusDays(7);
            for (JsonElement element : reviews) {
                JsonObject review = element.getAsJsonObject();
                latest.add(review);
                int rating = review.get("rating").getAsInt();
                sum += rating;
                if (OffsetDateTime.parse(review.get("created_at").getAsString()).isAfter(weekAgo)) {
                    weekSum += rating;
                    weekCount++;
                }
            }
            latest.sort((a, b) -> OffsetDateTime.parse(b.get("created_at").getAsString())
                    .compareTo(OffsetDateTime.parse(a.get("created_at").getAsString())));
            JsonArray recent = new JsonArray();
            latest.stream().limit(5).forEach(recent::add);
            JsonObject summary = new JsonObject();
            if (reviews.size() > 0) {
                summary.addProperty("average_rating", Math.round(sum / reviews.size() * 10) / 10.0);
            }
            if (weekCount > 0) {
                summary.addProperty("average_weekly_rating", Math.round(weekSum / weekCount * 10) / 10.0);
            }
            summary.add("recent_reviews", recent);
            summary.addProperty("total", reviews.size());
            JsonObject body = new JsonObject();
            body.add("summary", summary);
            return backend.ok(body);
        });
        // the number of the company's feed posts in the status asked for
        backend.route("GET", "/api/fave_biz/v1/feed", call -> {
            int count = 0;
            for (JsonElement post : ofCompany(backend, "feed_posts", call.query.get("company_id"))) {
                if (post.getAsJsonObject().get("status").getAsString().equals(call.query.get("status"))) {
                    count++;
                }
            }
            JsonObject feed = new JsonObject();
            feed.addProperty("total_count", count);
            return backend.ok(feed);
        });
        backend.route("GET", "/papi/v1/rpp_document_links", call -> {
            JsonArray documents = ofCompany(backend, "rpp_documents", call.query.get("company_id"));
            return documents.size() == 0 ? backend.error(404, "No declaration document for this company")
                    : backend.ok(documents.get(0));
        });
        // the company's statements, newest first, a page of per_page journals grouped by the month of
        // their issue, for an outlet or a finance account and a date range (yyyy-M-d) when asked;
        // without start_date in the query (the legacy list) one entry a journal
        backend.route("GET", "/papi/v8/statements", call -> {
            JsonObject[] company = company(backend, call);
            if (company == null) {
                return backend.error(404, "No such company");
            }
            String outletId = call.query.get("outlet_id");
            String accountId = call.query.get("finance_account_id");
            String start = call.query.getOrDefault("start_date", "");
            String end = call.query.getOrDefault("end_date", "");
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonElement element : ofCompany(backend, "statements", company[1].get("id").getAsString())) {
                JsonObject statement = element.getAsJsonObject();
                String issued = statement.get("issued_date").getAsString();
                if ((outletId == null || statement.get("outlet_id").getAsString().equals(outletId))
                        && (accountId == null || statement.get("finance_account_id").getAsString().equals(accountId))
                        && (start.isEmpty() || issued.compareTo(LocalDate.parse(start, QUERY_DAY).toString()) >= 0)
                        && (end.isEmpty() || issued.compareTo(LocalDate.parse(end, QUERY_DAY).toString()) <= 0)) {
                    found.add(statement);
                }
            }
            found.sort((a, b) -> b.get("issued_date").getAsString().compareTo(a.get("issued_date").getAsString()));
            int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
            int perPage = Integer.parseInt(call.query.getOrDefault("per_page", "20"));
            java.util.List<JsonObject> shown = found.subList(Math.min(found.size(), (page - 1) * perPage), Math.min(found.size(), page * perPage));
            JsonObject account = null;
            if (accountId != null) {
                account = byId(backend, "finance_accounts", accountId);
            } else if (outletId != null) {
                account = accountOfOutlet(backend, Integer.parseInt(outletId));
            }
            JsonObject body = new JsonObject();
            JsonArray statements = new JsonArray();
            if (!call.query.containsKey("start_date")) {
                for (JsonObject statement : shown) {
                    statements.add(legacy(backend, company, statement));
                }
            } else {
                JsonObject month = null;
                for (JsonObject statement : shown) {
                    LocalDate issued = LocalDate.parse(statement.get("issued_date").getAsString());
                    if (month == null || month.get("month").getAsInt() != issued.getMonthValue() || month.get("year").getAsInt() != issued.getYear()) {
                        month = new JsonObject();
                        month.addProperty("month", issued.getMonthValue());
                        month.addProperty("year", issued.getYear());
                        month.add("details", new JsonArray());
                        statements.add(month);
                    }
                    JsonObject detail = new JsonObject();
                    detail.add("journal_id", statement.get("journal_id"));
                    detail.add("reference_no", statement.get("reference_no"));
                    detail.addProperty("formatted_issued_date", issued.format(DAY));
                    long cents = statement.get("amount_cents").getAsLong();
                    detail.addProperty("amount", cents / 100.0);
                    detail.addProperty("formatted_amount", money(company[0], cents));
                    detail.add("period", statement.get("period"));
                    detail.add("transaction_count", statement.get("transaction_count"));
                    month.getAsJsonArray("details").add(detail);
                }
            }
            body.add("statements", statements);
            body.addProperty("bank_name", account == null ? "" : account.get("bank_name").getAsString());
            body.addProperty("bank_account_number", account == null ? "" : account.get("bank_account_number").getAsString());
            body.add("outlets_name", outletNames(backend, account, outletId));
            body.addProperty("total_count", found.size());
            return backend.ok(body);
        });
        // the company's payout accounts (for one outlet when asked), a page of per_page
        backend.route("GET", "/papi/v8/statements/bank_accounts", call -> {
            JsonObject[] company = company(backend, call);
            if (company == null) {
                return backend.error(404, "No such company");
            }
            String outletId = call.query.get("outlet_id");
            JsonArray accounts = new JsonArray();
            for (JsonElement element : ofCompany(backend, "finance_accounts", company[1].get("id").getAsString())) {
                JsonObject account = element.getAsJsonObject();
                if (outletId == null || account.getAsJsonArray("outlet_ids").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(outletId)))) {
                    JsonObject detail = new JsonObject();
                    detail.add("finance_account_id", account.get("id"));
                    detail.add("bank_name", account.get("bank_name"));
                    detail.add("bank_account_number", account.get("bank_account_number"));
                    detail.add("outlets_name", outletNames(backend, account, null));
                    detail.add("last_updated", account.get("last_updated"));
                    accounts.add(detail);
                }
            }
            int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
            int perPage = Integer.parseInt(call.query.getOrDefault("per_page", "20"));
            JsonArray shown = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(accounts.size(), page * perPage); i++) {
                shown.add(accounts.get(i));
            }
            JsonObject body = new JsonObject();
            body.add("accounts_detail", shown);
            return backend.ok(body);
        });
        // e-mails statements: {email, company_id, journal_ids: "1, 2", cc_email} or {email,
        // statements: [{id, is_journal_enabled}]}; kept under "sent_statements"
        backend.route("POST", "/papi/v8/statements/email_statements", call -> {
            JsonObject manager = backend.manager(call);
            if (manager == null) {
                return backend.error(401, "Unauthorized");
            }
            String email = AccountRoutes.string(call.body, "email");
            String cc = AccountRoutes.string(call.body, "cc_email");
            if (!isEmail(email) || (cc != null && !cc.isEmpty() && !isEmail(cc))) {
                return backend.error(422, "Please enter a valid e-mail address");
            }
            JsonArray sent = new JsonArray();
            if (call.body.has("statements")) {
                for (JsonElement element : call.body.getAsJsonArray("statements")) {
                    JsonObject statement = byId(backend, "statements", element.getAsJsonObject().get("id").getAsString());
                    if (statement == null || !ownedBy(manager, statement)) {
                        return backend.error(422, "No such statement: " + element.getAsJsonObject().get("id"));
                    }
                    sent.add(statement.get("journal_id"));
                }
            } else {
                String ids = AccountRoutes.string(call.body, "journal_ids");
                for (String id : (ids == null ? "" : ids).split(",")) {
                    JsonObject statement = byJournal(backend, id.trim());
                    if (statement == null || !ownedBy(manager, statement)) {
                        return backend.error(422, "No such statement: " + id.trim());
                    }
                    sent.add(statement.get("journal_id"));
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("email", email);
            record.addProperty("cc_email", cc == null ? "" : cc);
            record.add("journal_ids", sent);
            list(backend, "sent_statements").add(record);
            JsonObject reply = new JsonObject();
            reply.addProperty("message", sent.size() + " statements sent to " + email);
            return backend.ok(reply);
        });
        // e-mails a report of FavePay payments or deals for the outlets and dates (dd-MM-yyyy); kept under "sent_reports"
        backend.route("GET", "/papi/v5/reports/([a-z_]+)", call -> {
            JsonObject manager = backend.manager(call);
            if (manager == null) {
                return backend.error(401, "Unauthorized");
            }
            if (!call.path[0].equals("fave_payments") && !call.path[0].equals("deals")) {
                return backend.error(404, "No such report: " + call.path[0]);
            }
            String email = call.query.get("email");
            if (!isEmail(email)) {
                return backend.error(422, "Please enter a valid e-mail address");
            }
            JsonArray outlets = new JsonArray();
            for (String id : call.query.getOrDefault("outlet_ids", "").split(",")) {
                JsonObject[] outlet = id.trim().isEmpty() ? null : backend.outlet(Integer.parseInt(id.trim()));
                if (outlet != null && outlet[0] == manager) {
                    outlets.add(outlet[2].get("id"));
                }
            }
            if (outlets.size() == 0) {
                return backend.error(422, "Please choose an outlet");
            }
            DateTimeFormatter dayFirst = DateTimeFormatter.ofPattern("dd-MM-yyyy");
            if (LocalDate.parse(call.query.get("end_date"), dayFirst).isBefore(LocalDate.parse(call.query.get("start_date"), dayFirst))) {
                return backend.error(422, "The end date is before the start date");
            }
            JsonObject record = new JsonObject();
            record.addProperty("type", call.path[0]);
            record.addProperty("email", email);
            record.add("outlet_ids", outlets);
            record.addProperty("start_date", call.query.get("start_date"));
            record.addProperty("end_date", call.query.get("end_date"));
            list(backend, "sent_reports").add(record);
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "The report is on its way to " + email);
            return backend.ok(reply);
        });
    }

    /** The date filter's days: year-month-day, month and day with or without a leading zero. */
    static final DateTimeFormatter QUERY_DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);

    /** The company asked for (company_id) among the signed-in manager's, as {manager, company}, or null. */
    static JsonObject[] company(BackendServer backend, BackendServer.Call call) {
        JsonObject manager = backend.manager(call);
        if (manager == null) {
            return null;
        }
        for (JsonElement company : manager.getAsJsonArray("companies")) {
            if (company.getAsJsonObject().get("id").getAsString().equals(call.query.get("company_id"))) {
                return new JsonObject[] {manager, company.getAsJsonObject()};
            }
        }
        return null;
    }

    /** The entry under key with this id, or null. */
    static JsonObject byId(BackendServer backend, String key, String id) {
        if (backend.data.has(key)) {
            for (JsonElement element : backend.data.getAsJsonArray(key)) {
                if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The finance account an outlet is paid into, or null. */
    static JsonObject accountOfOutlet(BackendServer backend, int outletId) {
        if (backend.data.has("finance_accounts")) {
            for (JsonElement element : backend.data.getAsJsonArray("finance_accounts")) {
                for (JsonElement id : element.getAsJsonObject().getAsJsonArray("outlet_ids")) {
                    if (id.getAsInt() == outletId) {
                        return element.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The names of an account's outlets, or of the one outlet asked for. */
    static JsonArray outletNames(BackendServer backend, JsonObject account, String outletId) {
        JsonArray names = new JsonArray();
        if (outletId != null) {
            JsonObject[] outlet = backend.outlet(Integer.parseInt(outletId));
            if (outlet != null) {
                names.add(outlet[2].get("name"));
            }
        } else if (account != null) {
            for (JsonElement id : account.getAsJsonArray("outlet_ids")) {
                JsonObject[] outlet = backend.outlet(id.getAsInt());
                if (outlet != null) {
                    names.add(outlet[2].get("name"));
                }
            }
        }
        return names;
    }

    /** A statement as the legacy list reads it (app.model.Statement). */
    static JsonObject legacy(BackendServer backend, JsonObject[] company, JsonObject statement) {
        JsonObject legacy = new JsonObject();
        legacy.add("id", statement.get("id"));
        legacy.addProperty("formatted_date", LocalDate.parse(statement.get("issued_date").getAsString()).format(DAY));
        legacy.add("payment_cadence_type", statement.get("payment_cadence_type"));
        legacy.addProperty("total_billable", money(company[0], statement.get("amount_cents").getAsLong()));
        JsonObject[] outlet = backend.outlet(statement.get("outlet_id").getAsInt());
        legacy.addProperty("outlet_name", outlet == null ? "" : outlet[2].get("name").getAsString());
        JsonObject account = byId(backend, "finance_accounts", statement.get("finance_account_id").getAsString());
        legacy.addProperty("bank_account_name", account == null ? "" : account.get("bank_name").getAsString());
        legacy.add("statement_type", statement.get("statement_type"));
        legacy.add("company_name", company[1].get("partner_name"));
        legacy.addProperty("is_company_level", false);
        legacy.addProperty("is_journal_enabled", true);
        return legacy;
    }

    static boolean isEmail(String text) {
        return text != null && text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** The array under key, made when missing. */
    static JsonArray list(BackendServer backend, String key) {
        if (!backend.data.has(key)) {
            backend.data.add(key, new JsonArray());
        }
        return backend.data.getAsJsonArray(key);
    }

    static JsonObject byJournal(BackendServer backend, String journalId) {
        for (JsonElement element : list(backend, "statements")) {
            if (element.getAsJsonObject().get("journal_id").getAsString().equals(journalId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean ownedBy(JsonObject manager, JsonObject statement) {
        for (JsonElement company : manager.getAsJsonArray("companies")) {
            if (company.getAsJsonObject().get("id").equals(statement.get("company_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The entries under key whose company_id is this one. */
    static JsonArray ofCompany(BackendServer backend, String key, String companyId) {
        JsonArray found = new JsonArray();
        if (backend.data.has(key) && companyId != null) {
            for (JsonElement element : backend.data.getAsJsonArray(key)) {
                if (element.getAsJsonObject().get("company_id").getAsString().equals(companyId)) {
                    found.add(element);
                }
            }
        }
        return found;
    }

    /** A Revenue: the outlets' takings on that day (by created_at's date), their count and amount. */
    static JsonObject revenue(BackendServer backend, JsonObject manager, Set<Integer> outlets, LocalDate day) {
        long cents = 0;
        int count = 0;
        if (backend.data.has("transactions")) {
            for (JsonElement element : backend.data.getAsJsonArray("transactions")) {
                JsonObject transaction = element.getAsJsonObject();
                if (outlets.contains(transaction.get("outlet_id").getAsInt())
                        && OffsetDateTime.parse(transaction.get("created_at").getAsString()).toLocalDate().equals(day)) {
                    cents += transaction.get("amount_cents").getAsLong();
                    count++;
                }
            }
        }
        JsonObject revenue = new JsonObject();
        revenue.addProperty("revenue_cents", cents);
        revenue.addProperty("count", count);
        revenue.addProperty("revenue_amount", money(manager, cents));
        return revenue;
    }

    /** An amount in the manager's city's currency, e.g. "RM 1,234.50". */
    static String money(JsonObject manager, long cents) {
        JsonObject city = manager.getAsJsonObject("city");
        int exponent = city.get("currency_exponent").getAsInt();
        DecimalFormat format = new DecimalFormat(exponent == 0 ? "#,##0" : "#,##0." + "0".repeat(exponent));
        return city.get("currency_display").getAsString() + " " + format.format(BigDecimal.valueOf(cents, exponent));
    }
}
