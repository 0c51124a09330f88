package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * The server's confirmation that statements or a report were e-mailed.
 */
data class EmailStatementResponse(
    @SerializedName("message")
    val message: String
)
