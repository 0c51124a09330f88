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
