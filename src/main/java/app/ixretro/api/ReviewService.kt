/*
 * Fetches a ratings summary. A null companyId drops company_id from the query.
 */
package app.ixretro.api

import app.model.RatingsReview
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable as e_2

interface ReviewService {

    @GET("papi/v6/reviews/summary")
    fun getReviewSummary(@Query("company_id") companyId: Int?) : e_2<RatingsReview>

}
