/*
 * Company id, company name and logo URL for the outlet's profile, each declared non-null.
 */
package merchant.staff

import com.google.gson.annotations.SerializedName

data class StaffOutletProfile(
    @SerializedName("company_id")
    val company_id: Int,
    @SerializedName("company_name")
    val company_name: String,
    @SerializedName("logo_url")
    val logo_url: String
)
