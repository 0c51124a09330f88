/*
 * Wraps the Calculation object found under the JSON key "e_card".
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ECardCalculation(
    @SerializedName("e_card")
    val calculation: Calculation
)
