/*
 * Gson wrapper whose accounts_detail array becomes a list of BankAccount.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BankAccountResponse(
    @SerializedName("accounts_detail")
    val accountsDetail: List<BankAccount>
)
