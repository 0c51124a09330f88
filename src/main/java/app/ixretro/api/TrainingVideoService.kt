/*
 * Fetches the training video list. It takes no parameters.
 */
package app.ixretro.api

import app.model.TrainingVideoResponse
import retrofit2.http.GET
import rx.Observable as e_2

interface TrainingVideoService {

    @GET("/papi/v7/ixretro_training_videos")
    fun getTrainingVideos() : e_2<TrainingVideoResponse>

}
