/*
 * Pricing preset read from JSON. The commission, gst and price properties have no annotation, so
 * Gson matches them by property name. The rest map snake_case keys to camelCase properties.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Preset(
    val commission: Int,
    val gst: Int,
    @SerializedName("commission_enabled") val commissionEnabled: Boolean,
    @SerializedName("lower_price_limit") val lowerPriceLimit: Int,
    @SerializedName("max_discount_rate") val maxDiscountRate: Int,
    @SerializedName("min_discount_rate") val minDiscountRate: Int,
    val price: Int,
    @SerializedName("upper_price_limit") val upperPriceLimit: Int,
    @SerializedName("price_incremental") val priceIncremental: Int
)
