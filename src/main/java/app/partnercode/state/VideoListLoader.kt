package app.partnercode.state

import android.content.Context
import androidx.databinding.ObservableField
import app.ixretro.api.TrainingVideoService
import app.model.TrainingVideoResponse
import k.k.f.x.a.g

class VideoListLoader(context: Context, videoAPI: TrainingVideoService) {

    val videoList: ObservableField<TrainingVideoResponse> = ObservableField()

    init {
        videoAPI.trainingVideos
            .subscribeOn(t.t.a.b())
            .observeOn(g.z0())
            .subscribe(PartnerStateUpdater(this), EmptyErrorHandler)
    }

}
