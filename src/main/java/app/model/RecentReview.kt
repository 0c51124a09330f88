/*
 * One review as read from JSON. reviewReply and reviewUser are nullable, so a review can have no
 * reply or no user attached. customComments is a list of strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RecentReview(
    val comment: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("custom_comments") val customComments: List<String>,
    val id: Int,
    val rating: Int,
    @SerializedName("review_reply") val reviewReply: ReviewReply?,
    @SerializedName("review_type") val reviewType: String,
    val seen: Boolean,
    @SerializedName("user") val reviewUser: ReviewUser?
)
