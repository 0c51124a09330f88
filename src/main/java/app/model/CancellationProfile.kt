/*
 * Groups whether a cancellation code is required with the list of staff access entries.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CancellationProfile(
    @SerializedName("require_cancellation_code") val isCancellationCodeEnabled: Boolean,
    @SerializedName("cancellation_accesses") val cancellationAccesses: List<CancellationAccess>
)
