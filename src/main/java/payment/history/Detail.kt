/*
 * One payment statement entry, with Gson-mapped journal, amount, date and count values plus UI
 * selection state.
 */
package payment.history

import com.google.gson.annotations.SerializedName
import androidx.databinding.ObservableBoolean as k_2

/**
 * selected and showSelect carry no SerializedName; showSelect is a data-binding ObservableBoolean
 * imported under an alias and must be supplied because it has no default.
 */
data class Detail(
    @SerializedName("journal_id")
    val journalID: Long,
    @SerializedName("reference_no")
    val referenceNo: String,
    @SerializedName("formatted_issued_date")
    val formattedIssuedDate: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("formatted_amount")
    val formattedAmount: String,
    @SerializedName("period")
    val period: String,
    @SerializedName("transaction_count")
    val transactionCount: Int,
    var selected: Boolean = false,
    val showSelect: k_2,
)
