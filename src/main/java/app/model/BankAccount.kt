package app.model

import com.google.gson.annotations.SerializedName

/**
 * A bank account that statements are paid into, with the outlets paid into it; financeAccountId
 * selects its statements.
 */
data class BankAccount(
    @SerializedName("finance_account_id")
    val financeAccountId: Int,
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("bank_account_number")
    val bankAccountNumber: String?,
    @SerializedName("outlets_name")
    val outletsName: MutableList<String>,
    @SerializedName("last_updated")
    val lastUpdated: String?,
    var visibility: Boolean = false
)
