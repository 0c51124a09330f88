/*
 * Maps the JSON key total_count to total, which defaults to 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FeedSummary(@SerializedName("total_count") val total: Int = 0)
