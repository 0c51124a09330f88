/*
 * Stores a fetched TrainingVideoResponse in the loader's videoList observable field. The set is
 * skipped when that same instance is already held, so no change is signalled for it.
 */
package app.partnercode.state;

import androidx.databinding.ObservableField;

import app.model.TrainingVideoResponse;

public final class PartnerStateUpdater implements t.o.b {
    public final VideoListLoader loader;

    public PartnerStateUpdater(VideoListLoader videoListLoader) {
        this.loader = videoListLoader;
    }

    @Override
    public final void e(Object obj) {
        VideoListLoader videoListLoader = this.loader;
        // A null response is stored as well, unless the field is already null.
        TrainingVideoResponse trainingVideoResponse = (TrainingVideoResponse) obj;
        ObservableField<TrainingVideoResponse> videoList = videoListLoader.getVideoList();
        if (trainingVideoResponse != videoList.get()) {
            videoList.set(trainingVideoResponse);
        }
    }
}
