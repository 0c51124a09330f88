/*
 * Describes one document as Gson parses it, with its id, its name, a link and whether that link is
 * required.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RppDocument(
    @SerializedName("ixretro_rpp_link")
    val ixretroRppLink: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("require_rpp_link")
    val requireRppLink: Boolean
)
