/*
 * Currency display string and integer exponent, mapped from JSON by Gson.
 */
package merchant.staff

import com.google.gson.annotations.SerializedName

data class StaffCurrency(
    @SerializedName("display")
    val display: String,
    @SerializedName("exponent")
    val exponent: Int
)
