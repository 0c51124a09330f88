/*
 * Holds a latitude and longitude pair from Gson. Both start at 0.0, which remains when a key is
 * absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PlaceLatLng {
    @SerializedName("latitude")
    private var latitude: Double = 0.0

    @SerializedName("longitude")
    private var longitude: Double = 0.0

    fun getLatitude(): Double {
        return latitude
    }

    fun getLongitude(): Double {
        return longitude
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceLatLng) return false

        // Both coordinates must match exactly, with no tolerance applied.
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines Double.hashCode of latitude and then longitude with the factor 31.
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlaceLatLng(latitude=$latitude, longitude=$longitude)"
    }


}
