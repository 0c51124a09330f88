/*
 * The four fields are lateinit and are set only by injection. Reading any of them before the
 * injector has run throws UninitializedPropertyAccessException.
 */
package app.ui.home.ecard

import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.inject.Injectable
import app.ixretro.api.ReviewService
import javax.inject.Inject

/**
 * Presenter of the e-card submit flow. The app component injects it through its injector map, the
 * same way as a screen: the session, the reviews API, the tracker and the translated strings.
 */
class ECardSubmitPresenter : Injectable {

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var ratingsReviewAPI: ReviewService

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    lateinit var stringProvider: TranslationHelper
}
