package app.model

import com.google.gson.annotations.SerializedName

/**
 * The list comes from the JSON key "ixretro_training_videos", which is also the property name.
 */
data class TrainingVideoResponse(
        @SerializedName("ixretro_training_videos")
        val ixretro_training_videos: List<TrainingVideo>
)
