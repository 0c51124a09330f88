/*
 * Retrofit call that turns automatic order acceptance on or off for one outlet with a PUT,
 * emitting the returned staff user.
 */
package app.network.api

import merchant.staff.StaffUser
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface AutoAcceptOrderApi {

  @PUT("papi/v3/food_ordering/outlets/{outlet_id}/auto_accept_order")
  fun setAutoAcceptOrder(@Path("outlet_id") outletId: Int,
      @Query("auto_accept_order") autoAcceptOrder: Boolean): Observable<StaffUser>
}
