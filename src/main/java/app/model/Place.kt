/*
 * Holds one place result that Gson parses from access_token, description, name and place_id. The
 * fields are private vars with no setters, so they are read only through the getters.
 */
package app.model

import com.google.gson.annotations.SerializedName

class Place {
    @SerializedName("access_token")
    private var access_token: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("place_id")
    private var place_id: String? = null

    fun getAccessToken(): String? {
        return access_token
    }

    fun getDescription(): String? {
        return description
    }

    fun getName(): String? {
        return name
    }

    fun getPlaceId(): String? {
        return place_id
    }


    /**
     * Equal only when all four strings match, with a null matching only a null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Place) return false

        if (access_token != other.access_token) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (place_id != other.place_id) return false

        return true
    }

    /**
     * Mixes the four fields in equals order with the factor 31 and 0 for null, so equal places
     * give equal hashes.
     */
    override fun hashCode(): Int {
        var result = access_token?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (place_id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Place(access_token=$access_token, description=$description, name=$name, place_id=$place_id)"
    }


}
