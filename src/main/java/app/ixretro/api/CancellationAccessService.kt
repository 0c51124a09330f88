/*
 * Manages the staff cancellation codes of one outlet: create, update, enable, delete, generate a
 * code and switch whether a code is required. Every call carries outlet_id, and most of them reply
 * with the outlet's CancellationProfile through an e_2 (rx.Observable) stream.
 */
package app.ixretro.api

import app.model.CancellationCodeResponse
import app.model.CancellationProfile
import app.model.Outlet
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable as e_2

interface CancellationAccessService {

    /**
     * name and code are nullable. Retrofit drops a null query parameter, so a null leaves
     * staff_name or code out of the URL instead of sending it empty.
     */
    @POST("/papi/v1/cancellation_accesses")
    fun createCancellationAccess(
        @Query("outlet_id") outletId: Int,
        @Query("staff_name") name: String?,
        @Query("code") code: String?,
        @Query("enabled") enabled: Boolean
    ): e_2<CancellationProfile>

    @PUT("/papi/v1/cancellation_accesses/{id}")
    fun updateCancellationAccess(
        @Path("id") id: Int,
        @Query("outlet_id") outletId: Int,
        @Query("staff_name") name: String?,
        @Query("code") code: String?,
        @Query("enabled") enabled: Boolean
    ): e_2<CancellationProfile>

    /**
     * Shares the PUT path of updateCancellationAccess but sends only outlet_id and enabled.
     * staff_name and code are therefore never part of this request.
     */
    @PUT("/papi/v1/cancellation_accesses/{id}")
    fun setCancellationAccessEnabled(
        @Path("id") id: Int,
        @Query("outlet_id") outletId: Int,
        @Query("enabled") enabled: Boolean
    ): e_2<CancellationProfile>

    /**
     * pinNumber is sent as a plain query parameter and is left out when null.
     */
    @PUT("/papi/v1/cancellation_accesses/toggle_cancellation_code_management")
    fun toggleCancellationCodeManagement(
        @Query("outlet_id") outletId: Int,
        @Query("require_cancellation_code") requireCode: Boolean,
        @Query("pin_number") pinNumber: String?
    ): e_2<CancellationProfile>

    @GET("/papi/v1/cancellation_accesses/generate_code")
    fun generateCancellationCode(
        @Query("outlet_id") outletId: Int
    ): e_2<CancellationCodeResponse>

    @GET("/papi/v1/cancellation_accesses")
    fun getCancellationAccess(
        @Query("outlet_id") outletId: Int
    ): e_2<CancellationProfile>

    @DELETE("/papi/v1/cancellation_accesses/{id}")
    fun deleteCancellationAccess(
        @Path("id") id: Int,
        @Query("outlet_id") outletId: Int
    ): e_2<CancellationProfile>

    /**
     * The path segment named id is bound to staffId, and the reply parses as an Outlet, not a
     * CancellationProfile.
     */
    @PUT("/papi/v8/outlets/{id}/reset_mobile_access")
    fun resetMobileAccess(
        @Path("id") staffId: Int
    ): e_2<Outlet>
}
