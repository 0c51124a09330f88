package merchant.staff

import com.google.gson.annotations.SerializedName

/**
 * Whether the outlet prints its table orders; staff home offers the orders tab only when enabled.
 */
data class StaffFeaturesPrinting(
    @SerializedName("enabled")
    val enabled: Boolean
)
