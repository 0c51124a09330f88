/*
 * Holds a reviewer's display name and profile picture URL, parsed by Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ReviewUser(
    @SerializedName("name")
    val name: String,
    @SerializedName("profile_picture_url")
    val profilePictureUrl: String
)
