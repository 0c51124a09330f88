/*
 * Requests an emailed report of one type for the given outlets and date range.
 */
package app.ixretro.api

import app.network.model.EmailStatementResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable as e_2

interface ReportService {
    @GET("/papi/v5/reports/{type}")
    fun getReport(@Path("type") type: ReportType,
                  @Query("email") email: String,
                  @Query("outlet_ids") outletIds: String,
                  @Query("start_date") startDate: String,
                  @Query("end_date") endDate: String): e_2<EmailStatementResponse>

    /**
     * The constants are lowercase because Retrofit fills {type} with the enum's name, which gives
     * reports/fave_payments or reports/deals.
     */
    enum class ReportType {
        fave_payments,
        deals;
    }
}
