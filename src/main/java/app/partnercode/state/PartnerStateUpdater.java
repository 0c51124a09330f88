package app.partnercode.state;

import i.k.l_2;

import app.model.TrainingVideoResponse;

/**
 * Puts each emitted TrainingVideoResponse into the loader's videoList.
 */
public final class PartnerStateUpdater implements t.o.b {
    public final VideoListLoader loader;

    public PartnerStateUpdater(VideoListLoader videoListLoader) {
        this.loader = videoListLoader;
    }

    @Override
    public final void e(Object obj) {
        VideoListLoader videoListLoader = this.loader;
        TrainingVideoResponse trainingVideoResponse = (TrainingVideoResponse) obj;
        l_2 videoList = videoListLoader.videoList;
        // Compared by reference, so only a different object, null included, is assigned and
        // followed by e().
        if (trainingVideoResponse != videoList.h) {
            videoList.h = trainingVideoResponse;
            videoList.e();
        }
    }
}
