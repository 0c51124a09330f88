/*
 * Fetches an outlet's QR code and its standee URL.
 */
package app.ixretro.api

import app.model.EltaVel
import app.model.StandeeQr
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable as e_2

interface QrCodeService {
    @GET("/papi/v7/qr_codes")
    fun getQrCode(@Query("outlet_id") outletId: Int,
                  @Header("X-Partner-Code") partnerHeader: String): e_2<EltaVel>

    @GET("/papi/v6/outlets/{id}/starter_kit_infos/standee_url")
    fun getStandeeUrl(
        @Path("id") outletId: Int
    ): e_2<StandeeQr>
}
