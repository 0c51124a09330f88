/*
 * Retrofit call that loads settings for the partner code sent as a header, emitting a staff user.
 */
package app.network.api

import merchant.staff.StaffUser
import retrofit2.http.GET
import retrofit2.http.Header
import rx.Observable

interface SettingsApi {
  @GET("papi/v5/settings")
  fun getSettings(@Header("X-Partner-Code") partnerCode :String)
      : Observable<StaffUser>
}
