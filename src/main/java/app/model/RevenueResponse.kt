/*
 * Pairs today's and yesterday's Revenue objects parsed from one JSON response.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RevenueResponse(
    @SerializedName("today")
    val today_revenue: Revenue,
    @SerializedName("yesterday")
    val yesterday_revenue: Revenue
)
