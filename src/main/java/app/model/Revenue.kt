/*
 * Revenue total plus a count. cents is a Long from revenue_cents, and amount keeps the
 * revenue_amount value as text.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Revenue(
        @SerializedName("revenue_cents") val cents: Long,
        @SerializedName("count") val count: Int,
        @SerializedName("revenue_amount") val amount: String
)
