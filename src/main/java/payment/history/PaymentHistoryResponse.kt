/*
 * Payment history response holding payout bank details, outlet names, statements tagged by month
 * and year, and a Long total_count.
 */
package payment.history

import com.google.gson.annotations.SerializedName

data class PaymentHistoryResponse(
    @SerializedName("bank_name")
    val bankName: String,
    @SerializedName("bank_account_number")
    val bankAccountNumber: String,
    @SerializedName("outlets_name")
    val outletsName: List<String>,
    @SerializedName("statements")
    val statements: List<Statement>,
    @SerializedName("total_count")
    val totalCount: Long
)
