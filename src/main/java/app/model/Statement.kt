/*
 * Describes one statement, mapping snake_case JSON keys to Kotlin properties. selected and
 * visibility are mutable and have no serialized name, so Gson matches them by their own names and
 * code can toggle them after parsing.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * paymentType is private, so it is filled from payment_cadence_type but cannot be read from
 * outside the class.
 */
data class Statement(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("formatted_date")
        val date: String,
        @SerializedName("payment_cadence_type")
        private val paymentType: String,
        @SerializedName("total_billable")
        val totalBill: String,
        @SerializedName("outlet_name")
        val outletName: String,
        @SerializedName("bank_account_name")
        val bankAccName: String,
        @SerializedName("statement_type")
        val statementType: String,
        @SerializedName("company_name")
        val companyName: String,
        @SerializedName("is_company_level")
        val isCompanyLevel: Boolean = false,
        @SerializedName("is_journal_enabled")
        val isJournalEnabled: Boolean = false,
        var selected: Boolean = false,
        var visibility: Boolean = false
)
