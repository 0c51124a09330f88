/*
 * Wraps a single boolean flag read from the "rpp_qr_enabled" JSON key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RppQrEnabled(
    @SerializedName("rpp_qr_enabled")
    val rpp_qr_enabled: Boolean
)
