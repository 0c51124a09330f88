/*
 * Price breakdown read from JSON by Gson. gst and id have no annotation, so Gson matches them by
 * property name. takebackProfit arrives as text, not a number.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Calculation(
        @SerializedName("commission_rate_percent") val commissionRatePercent: Int,
        @SerializedName("discount_rate") val discountRate: Int,
        val gst: Int,
        val id: Int?,
        @SerializedName("original_price") val originalPrice: Int,
        @SerializedName("selling_price") val sellingPrice: Int,
        @SerializedName("takeback_profit") val takebackProfit: String
)
