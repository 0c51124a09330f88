/*
 * Root settings for a staff account, combining the currency, features, outlet and profile models
 * with order-handling flags and location strings.
 */
package merchant.staff

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a declared non-null field can still hold null if its key is
 * missing from the JSON.
 */
data class StaffSettings(
    @SerializedName("auto_accept_order")
    val auto_accept_order: Boolean,
    @SerializedName("city_slug")
    val city_slug: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("currency")
    val currency: StaffCurrency,
    @SerializedName("features")
    val features: StaffFeatures,
    @SerializedName("outlet")
    val outlet: StaffOutlet,
    @SerializedName("profile")
    val profile: StaffOutletProfile,
    @SerializedName("require_cancellation_code")
    val require_cancellation_code: Boolean,
    @SerializedName("target_type")
    val target_type: String
)
