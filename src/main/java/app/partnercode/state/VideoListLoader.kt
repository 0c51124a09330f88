/*
 * Starts fetching training videos as soon as it is constructed. The request runs on the IO
 * scheduler, and PartnerStateUpdater, given this loader, gets the result on the main thread, while
 * EmptyErrorHandler gets any error.
 */
package app.partnercode.state

import android.content.Context
import androidx.databinding.ObservableField
import app.ixretro.api.TrainingVideoService
import app.model.TrainingVideoResponse
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class VideoListLoader(context: Context, videoAPI: TrainingVideoService) {

    val videoList: ObservableField<TrainingVideoResponse> = ObservableField()

    init {
        videoAPI.getTrainingVideos()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PartnerStateUpdater(this), EmptyErrorHandler.INSTANCE as Action1<Throwable>)
    }

}
