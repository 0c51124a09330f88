/*
 * Pages through a company's payment statements and bank accounts, and requests statements by
 * email. The two statement queries both GET /papi/v8/statements; they differ only in their filters
 * and in the response type the reply is parsed into. The two email methods both POST to
 * email_statements, each with a different body type. All of them return e_2 (rx.Observable)
 * streams.
 */
package app.ixretro.api

import app.model.BankAccountResponse
import app.model.StatementResponse
import app.network.model.EmailStatementResponse
import app.request.SendStatementsRequest
import app.request.StatementEmailRequest
import payment.history.PaymentHistoryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable as e_2

interface StatementService {
    /**
     * page and countPerPage are always sent, for example page=1&per_page=20. Each nullable filter
     * that is null is left out of the query.
     */
    @GET("/papi/v8/statements")
    fun getStatements(@Query("company_id") companyId: Int,
                      @Query("page") page: Int,
                      @Query("per_page") countPerPage: Int,
                      @Query("outlet_id") outletId: Int?,
                      @Query("finance_account_id") financeAccountId: Int?,
                      @Query("start_date") startDate: String?,
                      @Query("end_date") endDate: String?): e_2<PaymentHistoryResponse>

    @GET("/papi/v8/statements")
    fun getStatementsByFinanceAccount( @Query("company_id") companyId: Int,
                      @Query("page") page: Int,
                      @Query("per_page") countPerPage: Int,
                      @Query("finance_account_id") financeAccountId: Int) : e_2<StatementResponse>

    @GET("/papi/v8/statements/bank_accounts")
    fun getBankAccounts(
        @Query("company_id") companyId: Int,
        @Query("outlet_id") outletId: Int?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int): e_2<BankAccountResponse>

    @POST("/papi/v8/statements/email_statements")
    fun emailStatementRequest(
        @Body data: StatementEmailRequest
    ): e_2<EmailStatementResponse>

    @POST("/papi/v8/statements/email_statements")
    fun emailStatements(@Body sendStatementRequest: SendStatementsRequest ): e_2<EmailStatementResponse>
}
