/*
 * Declares the Retrofit endpoints for a company manager's account: migration checks, verification
 * by code, registration, PIN login and reset, settings, outlet payment activation and lookups of
 * categories and cities. Each method returns an rx.Observable, imported under the alias e_2. With
 * Retrofit's RxJava adapter, the HTTP request runs only when something subscribes, and the parsed
 * body or the error comes back through that stream. The paths start with a slash, so Retrofit
 * resolves them from the host root and ignores any path on the base URL.
 */
package app.ixretro.api

import app.model.CategoryResponse
import app.model.Cities
import app.model.MigrationCheck
import app.model.RppQrEnabled
import app.model.User
import app.model.Verification
import app.model.VerifiedToken
import app.request.AuthPinRequest
import app.request.RegisterCompanyRequest
import app.request.RegisterRequest
import app.request.VerifyCodeRequest
import app.request.VerifyPlatformRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable as e_2

interface AccountService {

    /**
     * Retrofit URL-encodes both values and sends them as the method and value query parameters.
     */
    @GET("/papi/v6/company_managers/migration_check")
    fun checkMigration(
        @Query("method") methodCheck: String,
        @Query("value") value: String
    ):e_2<MigrationCheck>

    @PUT("/papi/v8/company_managers/reset_pin_number")
    fun resetPinNumber(
        @Body data: VerifyPlatformRequest
    ): e_2<User>

    @POST("/papi/v6/auth/verify_request")
    fun verifyRequest(
        @Body data: RegisterRequest
    ): e_2<Verification>

    @POST("/papi/v6/auth/verify_code")
    fun verifyCode(
        @Body data: VerifyCodeRequest
    ): e_2<VerifiedToken>

    @POST("/papi/v8/company_managers")
    fun createCompanyManager(
        @Body data: RegisterCompanyRequest
    ): e_2<User>

    @GET("/papi/v1/rpp_qr_enabled")
    fun getRppQrEnabled(): e_2<RppQrEnabled>

    @POST("/papi/v7/auth")
    fun login(
        @Body data: AuthPinRequest
    ): e_2<User>

    @GET("/papi/v1/categories")
    fun getCategories(@Query("city") city: String): e_2<CategoryResponse>

    @GET("/papi/v8/company_managers/settings")
    fun getSettings(): e_2<User>

    @PUT("/papi/v1/favepay/activate_favepay")
    fun activateFavepay(
        @Query("outlet_id") outletId: Int
    ): e_2<User>

    /**
     * restoreId is nullable. Retrofit leaves out a null query parameter, so a null id sends a bare
     * PUT to the same path that createCompanyManager POSTs to.
     */
    @PUT("/papi/v8/company_managers")
    fun restoreCompanyManagers(
        @Query("restore_id")restoreId: String?
    ): e_2<User>

    @GET("/papi/v1/country/{country_code}/cities")
    fun getCities(@Path("country_code") countryCode: String): e_2<Cities>

}
