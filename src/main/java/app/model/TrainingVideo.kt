/*
 * Maps the title, description and url of one training video from JSON keys with the same names.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TrainingVideo(
        @SerializedName("description")
        val description: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("url")
        val url: String
)
