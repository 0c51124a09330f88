/*
 * Loads the feed filtered by status. A null companyId drops company_id from the query.
 */
package app.ixretro.api

import app.model.FeedSummary
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable as e_2

interface FeedService {

    @GET("api/fave_biz/v1/feed")
    fun getFeed(
        @Query("company_id") companyId: Int?,
        @Query("status")status: String
    ): e_2<FeedSummary>

}
