/*
 * Holds one company record as Gson parses it, including its outlets list and flags for bank
 * accounts, e-cards, feed and deals. Several property names differ from their JSON keys, so search
 * by key when matching a response.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("id")
    val id: Int,
    @SerializedName("partner_name")
    val partnerName: String,
    @SerializedName("parent_category_name")
    val partnerCategoryName: String?,
    @SerializedName("outlets")
    val outlets: List<Outlet>,
    @SerializedName("has_multiple_bank_accounts")
    val hasMultipleBankAccount: Boolean,
    @SerializedName("num_bank_accounts")
    val numberOfBankAccounts: Int,
    @SerializedName("has_valid_account")
    val isGivenBankAccount: Boolean,
    @SerializedName("has_e_cards")
    val hasECards: Boolean,
    @SerializedName("logo_url")
    val logoURL: String,
    @SerializedName("phone_no")
    val phone: String?,
    @SerializedName("announcement_feed_enabled")
    val hasFeed: Boolean,
    @SerializedName("enabled")
    val favePayApproved: Boolean?,
    @SerializedName("deals_interest")
    val dealsInterest: Boolean?,
    @SerializedName("has_deals")
    val hasDeals: Boolean?
)
