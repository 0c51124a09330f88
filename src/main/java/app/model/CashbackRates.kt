/*
 * Wraps the JSON cashback_rates array as a list of integers.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CashbackRates(
        @SerializedName("cashback_rates") val cashbackRates: List<Int>
)
