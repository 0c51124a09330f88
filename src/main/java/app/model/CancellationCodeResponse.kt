package app.model

import com.google.gson.annotations.SerializedName

/**
 * A newly generated cancellation code.
 */
data class CancellationCodeResponse(
    @SerializedName("code")
    val code: String
)
