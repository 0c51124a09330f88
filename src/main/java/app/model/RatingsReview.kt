/*
 * Wraps the JSON summary object as a Summary instance.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RatingsReview(
    @SerializedName("summary") val summary: Summary
)
