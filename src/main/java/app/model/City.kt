/*
 * Holds one city's fields as Gson parses them from JSON, with each key mapped to a property; every
 * field except the e-card flag is nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("currency_display")
    val currency: String?,
    @SerializedName("currency_exponent")
    val exponent: String?,
    @SerializedName("e_cards_self_serve_enabled")
    val isECardSelfServeEnabled: Boolean
)
