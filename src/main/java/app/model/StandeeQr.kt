/*
 * Maps the JSON key standee_url to the standee string property.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class StandeeQr(
        @SerializedName("standee_url")
        val standee: String
)
