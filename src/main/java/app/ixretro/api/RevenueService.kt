/*
 * Fetches a revenue summary. A null outletIds, companyId or schemaName is left out of the query,
 * while both Booleans are always sent as true or false.
 */
package app.ixretro.api

import app.model.RevenueResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable as e_2

interface RevenueService {

    @GET("papi/v1/revenues/revenue_summary")
    fun getRevenueSummary(
        @Query("outlet_ids") outletIds: String?,
        @Query("company_id") companyId: Int?,
        @Query("schema_name") schemaName: String?,
        @Query("include_today_revenue") includesToday: Boolean,
        @Query("include_yesterday_revenue") includesYesterday: Boolean
    ): e_2<RevenueResponse>

}
