package app.model

import com.google.gson.annotations.SerializedName

/**
 * A shareable payment link for an outlet.
 */
data class OneLink(
    @SerializedName("link")
    val link: String
)
