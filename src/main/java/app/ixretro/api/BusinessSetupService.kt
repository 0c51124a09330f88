/*
 * Drives the business setup steps: bank and business info, deal setup, starter kit claims and
 * cashback rates. Every call returns an e_2 (rx.Observable) stream, and most of them reply with
 * the refreshed User.
 */
package app.ixretro.api

import app.model.BankInfo
import app.model.CashbackRates
import app.model.User
import app.request.SetupBankRequest
import app.request.SetupDealsRequest
import app.request.SetupStarterKitRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable as e_2

interface BusinessSetupService {

    @POST("/papi/v9/companies/{company_id}/accounts/add_business_info")
    fun addBusinessInfo(
        @Path("company_id") companyId: Int,
        @Body payload: SetupBankRequest?
    ): e_2<User>

    @GET("/papi/v6/bank_infos")
    fun getBankInfos(): e_2<Array<BankInfo>>

    @PATCH("/papi/v2/fave_deal/submit_deal_setup_request")
    fun submitDealSetupRequest(
        @Body payload: SetupDealsRequest
    ): e_2<User>

    @PATCH("/papi/v8/companies/{company_id}/company_profiles/claim_starter_kit")
    fun claimStarterKit(
        @Path("company_id") companyId: Int,
        @Body payload: SetupStarterKitRequest
    ): e_2<User>

    @GET("/papi/v7/outlets/{id}/fave_payment_outlet_details/cashback_rates")
    fun getCashbackRates (
        @Path("id") id: Int
    ): e_2<CashbackRates>

    /**
     * Patches the singular cashback_rate path, while getCashbackRates reads the plural one for the
     * same outlet id. For example, cashbackRate 5 goes out as cashback_rate=5, and newSignupFlow
     * goes out as the text true or false.
     */
    @PATCH("/papi/v7/outlets/{id}/fave_payment_outlet_details/cashback_rate")
    fun updateCashbackRate (
        @Path("id") id: Int,
        @Query("cashback_rate") cashbackRate: Int,
        @Query("new_signup_flow") newSignupFlow: Boolean
    ): e_2<User>

}
