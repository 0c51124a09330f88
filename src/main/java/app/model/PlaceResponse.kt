/*
 * Wraps the places list from a Gson response. It stays null when the key is missing, and equals,
 * hashCode and toString all defer to that list.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PlaceResponse {
    @SerializedName("places")
    private var places: List<Place>? = null

    fun getPlaces(): List<Place>? {
        return places
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlaceResponse

        if (places != other.places) return false

        return true
    }

    override fun hashCode(): Int {
        return places?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PlaceResponse(places=$places)"
    }


}
