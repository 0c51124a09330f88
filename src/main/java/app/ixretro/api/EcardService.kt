/*
 * Creates e-cards, lists their presets and asks the server to calculate one. createEcard returns
 * the raw ResponseBody unparsed.
 */
package app.ixretro.api

import app.model.ECardCalculation
import app.model.ECards
import app.request.CreateECardRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable as e_2

interface EcardService {

    @POST("papi/v1/e_cards")
    fun createEcard(@Body payload: CreateECardRequest): e_2<ResponseBody>

    @GET("papi/v1/e_cards/presets")
    fun getEcardPresets(@Query("company_id") companyId: Int): e_2<ECards>

    /**
     * Both prices are Int, so amounts must already be whole numbers before the call.
     */
    @GET("papi/v1/e_cards/calculate")
    fun calculateEcard(
        @Query("company_id") companyId: Int,
        @Query("original_price") originalPrice: Int,
        @Query("selling_price") sellingPrice: Int
    ): e_2<ECardCalculation>
}
