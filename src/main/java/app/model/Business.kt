/*
 * Holds one business record as Gson reads it from JSON. Each property is bound to its JSON key by
 * @SerializedName, so Kotlin names can differ from the keys. The nested outlets become Outlet
 * objects.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties accept a JSON null. The renamed ones (desc, address, logo, images) must keep
 * their annotations, or Gson would look for keys named after the properties.
 */
data class Business(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("description") val desc: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("website") val website: String?,
        @SerializedName("instagram") val instagram: String?,
        @SerializedName("facebook") val facebook: String?,
        @SerializedName("twitter") val twitter: String?,
        @SerializedName("youtube") val youtube: String?,
        @SerializedName("registered_address") val address: String?,
        @SerializedName("logo_url") val logo: String,
        @SerializedName("gallery_images") val images: List<String>,
        @SerializedName("tags") val tags: List<String>,
        @SerializedName("outlets") val outlets: List<Outlet>
)
