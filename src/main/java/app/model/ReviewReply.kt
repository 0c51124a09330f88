/*
 * Holds a company manager's reply to a review as Gson parses it; createdAt stays an unparsed
 * string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ReviewReply(
    @SerializedName("company_logo_url")
    val companyLogoUrl: String,
    @SerializedName("company_manager_name")
    val companyManagerName: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at")
    val createdAt: String
)
