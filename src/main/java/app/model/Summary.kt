/*
 * Holds rating figures and recent reviews. Both averages are nullable and default to null, total
 * defaults to 0, and recentReviews has no default.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Summary(
        @SerializedName("average_rating")
        val averageRating: Double? = null,
        @SerializedName("average_weekly_rating")
        val averageWeeklyRating: Double? = null,
        @SerializedName("recent_reviews")
        val recentReviews: List<RecentReview>,
        @SerializedName("total")
        val total: Int = 0
)
