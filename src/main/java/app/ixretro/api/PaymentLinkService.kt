/*
 * Builds a payment link for an outlet. Both methods call the same URL.
 */
package app.ixretro.api

import app.model.OneLink
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable as e_2

interface PaymentLinkService {

    @GET("/papi/v7/outlets/{outlet_id}/payment_link")
    fun getPaymentLink(
        @Path("outlet_id") outletId: Int,
        @Query("company_id") companyId: Int
    ): e_2<OneLink>

    /**
     * Adds amount, which Retrofit writes with Double.toString: 12.5 becomes amount=12.5 and 10.0
     * becomes amount=10.0.
     */
    @GET("/papi/v7/outlets/{outlet_id}/payment_link")
    fun getPaymentLinkForAmount(
        @Path("outlet_id") outletId: Int,
        @Query("company_id") companyId: Int,
        @Query("amount") price: Double
    ): e_2<OneLink>

}
