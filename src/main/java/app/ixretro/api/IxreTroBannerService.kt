/*
 * Loads app banners for one company through an e_2 (rx.Observable) stream.
 */
package app.ixretro.api

import app.model.BannerResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable as e_2

interface IxreTroBannerService {

    @GET("papi/v6/ixretro_app_banners")
    fun getBanners(
        @Query("company_id") companyId: Int
    ): e_2<BannerResponse>

}
