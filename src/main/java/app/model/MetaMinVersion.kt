/*
 * Maps the JSON key android to an integer that defaults to 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MetaMinVersion(
        @SerializedName("android")
        val  android: Int = 0
)
