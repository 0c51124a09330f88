package app.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to an OTP request: requestId goes back with the code to verify it.
 */
data class Verification(
    @SerializedName("request_id")
    val requestId: String
)
