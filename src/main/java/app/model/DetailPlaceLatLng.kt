/*
 * Holds a place's coordinates as Gson parses them, with a status flag and error text; longitude
 * comes from the "long" key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DetailPlaceLatLng(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("long")
    val longitude: Double,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("error")
    val error: String
)
