/*
 * Staff session model; both fields default to null, and staffCode stays mutable after parsing.
 */
package merchant.staff

import com.google.gson.annotations.SerializedName

data class StaffUser(
    @SerializedName("settings")
    val settings: StaffSettings? = null,
    @SerializedName("staff_code")
    var staffCode: String? = null,
)
